package weblogic.management.console.tags.form;

/** SHELL */
public class IncludeAttributesTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
