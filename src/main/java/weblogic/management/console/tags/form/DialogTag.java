package weblogic.management.console.tags.form;

/** SHELL */
public class DialogTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
