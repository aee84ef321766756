package weblogic.management.console.tags.form;

/** SHELL */
public class ExcludeAttributeTag extends javax.servlet.jsp.tagext.TagSupport {
}
