package weblogic.marathon;
//SKELETON
public class I18N {
}
