package weblogic.management.console.tags.form;

/** SHELL */
public class TextControlTag extends javax.servlet.jsp.tagext.TagSupport {
}
