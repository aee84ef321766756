package weblogic.management.console.tags.deprecated;

/** SHELL */
public class BeanIteratorTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
