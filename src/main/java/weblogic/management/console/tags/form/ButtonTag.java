package weblogic.management.console.tags.form;

/** SHELL */
public class ButtonTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
