package weblogic.management.console.tags;

/** SHELL */
public class MonitorLinkTag extends javax.servlet.jsp.tagext.TagSupport {
}
