package weblogic.management.console.tags;

/** SHELL */
public class HtmlTag extends javax.servlet.jsp.tagext.TagSupport {
}
