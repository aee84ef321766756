package weblogic.management.console.tags.wizard;

/** SHELL */
public class WizardBranchTag extends javax.servlet.jsp.tagext.TagSupport {
}
