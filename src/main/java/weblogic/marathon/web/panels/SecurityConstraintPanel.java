package weblogic.marathon.web.panels;
//SKELETON
public class SecurityConstraintPanel {
}
