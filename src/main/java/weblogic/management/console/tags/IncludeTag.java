package weblogic.management.console.tags;

/** SHELL */
public class IncludeTag extends javax.servlet.jsp.tagext.TagSupport {
}
