package weblogic.management.console.tags;

/** SHELL */
public class LabelTag extends javax.servlet.jsp.tagext.TagSupport {
}
