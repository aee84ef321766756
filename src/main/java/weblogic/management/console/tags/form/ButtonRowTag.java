package weblogic.management.console.tags.form;

/** SHELL */
public class ButtonRowTag extends javax.servlet.jsp.tagext.TagSupport {
}
