package weblogic.management.console.tags;

/** SHELL */
public class TextTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
