package weblogic.management.console.tags;

/** SHELL */
public class LinkTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
