package weblogic.management.console.tags.form;

/** SHELL */
public class CheckboxControlTag extends javax.servlet.jsp.tagext.TagSupport {
}
