package weblogic.management.console.tags.wizard;

/** SHELL */
public class WizardNavigationTag extends javax.servlet.jsp.tagext.TagSupport {
}
