package weblogic.management.console.tags.form;

/** SHELL */
public class ThreeColumnFormTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
