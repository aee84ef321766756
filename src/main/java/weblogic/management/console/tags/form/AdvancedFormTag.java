package weblogic.management.console.tags.form;

/** SHELL */
public class AdvancedFormTag extends javax.servlet.jsp.tagext.TagSupport {
}
