package weblogic.management.console.tags.form;

/** SHELL */
public class OrderingControlTag extends javax.servlet.jsp.tagext.TagSupport {
}
