package weblogic.management.console.tags.deprecated;

/** SHELL */
public class DeclareBeanTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
