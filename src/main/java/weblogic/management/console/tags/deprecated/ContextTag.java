package weblogic.management.console.tags.deprecated;

/** SHELL */
public class ContextTag extends javax.servlet.jsp.tagext.TagSupport {
}
