package weblogic.management.console.tags.wizard;

/** SHELL */
public class WizardFormTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
