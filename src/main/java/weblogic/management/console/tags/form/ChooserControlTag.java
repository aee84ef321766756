package weblogic.management.console.tags.form;

/** SHELL */
public class ChooserControlTag extends javax.servlet.jsp.tagext.TagSupport {
}
