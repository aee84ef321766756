package weblogic.marathon.ejb.panels;
//SKELETON
public class BasePanel {
}
