package weblogic.management.console.tags.form;

/** SHELL */
public class FormSeparatorTag extends javax.servlet.jsp.tagext.TagSupport {
}
