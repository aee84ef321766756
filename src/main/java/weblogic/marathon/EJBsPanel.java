package weblogic.marathon;
//SKELETON
public class EJBsPanel {
}
