package weblogic.management.console.tags;

/** SHELL */
public class ImageTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
