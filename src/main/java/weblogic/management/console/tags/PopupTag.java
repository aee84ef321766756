package weblogic.management.console.tags;

/** SHELL */
public class PopupTag extends javax.servlet.jsp.tagext.TagSupport {
}
