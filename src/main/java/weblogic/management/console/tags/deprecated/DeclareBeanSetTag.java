package weblogic.management.console.tags.deprecated;

/** SHELL */
public class DeclareBeanSetTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
