package weblogic.management.console.tags.form;

/** SHELL */
public class FormTextTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
