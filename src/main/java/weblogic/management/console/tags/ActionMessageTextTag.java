package weblogic.management.console.tags;

/** SHELL */
public class ActionMessageTextTag extends javax.servlet.jsp.tagext.TagSupport {
}
