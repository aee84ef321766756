package weblogic.management.console.tags.form;

/** SHELL */
public class RadioControlTag extends javax.servlet.jsp.tagext.TagSupport {
}
