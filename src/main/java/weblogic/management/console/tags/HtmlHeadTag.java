package weblogic.management.console.tags;

/** SHELL */
public class HtmlHeadTag extends javax.servlet.jsp.tagext.TagSupport {
}
