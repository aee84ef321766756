package weblogic.management.console.tags.form;

/** SHELL */
public class DropdownControlTag extends javax.servlet.jsp.tagext.TagSupport {
}
