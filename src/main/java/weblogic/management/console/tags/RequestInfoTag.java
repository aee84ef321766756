package weblogic.management.console.tags;

/** SHELL */
public class RequestInfoTag extends javax.servlet.jsp.tagext.TagSupport {
}
