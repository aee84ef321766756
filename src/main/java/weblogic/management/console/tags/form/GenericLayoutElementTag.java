package weblogic.management.console.tags.form;

/** SHELL */
public class GenericLayoutElementTag extends javax.servlet.jsp.tagext.TagSupport {
}
