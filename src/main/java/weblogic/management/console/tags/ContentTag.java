package weblogic.management.console.tags;

/** SHELL */
public class ContentTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
