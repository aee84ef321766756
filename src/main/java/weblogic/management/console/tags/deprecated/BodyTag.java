package weblogic.management.console.tags.deprecated;

/** SHELL */
public class BodyTag extends javax.servlet.jsp.tagext.TagSupport {
}
