package weblogic.management.console.tags.form;

/** SHELL */
public class TaskResultTag extends javax.servlet.jsp.tagext.TagSupport {
}
