package weblogic.management.console.tags.wizard;

/** SHELL */
public class WizardLinkTag extends javax.servlet.jsp.tagext.TagSupport {
}
