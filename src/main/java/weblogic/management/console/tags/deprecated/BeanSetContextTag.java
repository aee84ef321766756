package weblogic.management.console.tags.deprecated;

/** SHELL */
public class BeanSetContextTag extends javax.servlet.jsp.tagext.TagSupport {
}
