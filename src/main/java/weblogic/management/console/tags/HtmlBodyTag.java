package weblogic.management.console.tags;

/** SHELL */
public class HtmlBodyTag extends javax.servlet.jsp.tagext.TagSupport {
}
