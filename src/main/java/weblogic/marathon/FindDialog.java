package weblogic.marathon;
//SKELETON
public class FindDialog {
}
