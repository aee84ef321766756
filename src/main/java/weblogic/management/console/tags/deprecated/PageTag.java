package weblogic.management.console.tags.deprecated;

/** SHELL */
public class PageTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
