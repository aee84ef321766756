package weblogic.management.console.tags.deprecated;

/** SHELL */
public class ActionTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
