package weblogic.management.console.tags.form;

/** SHELL */
public class InlinePasswordControlTag extends javax.servlet.jsp.tagext.TagSupport {
}
