package weblogic.management.console.tags.deprecated;

/** SHELL */
public class BeanContextTag extends javax.servlet.jsp.tagext.TagSupport {
}
