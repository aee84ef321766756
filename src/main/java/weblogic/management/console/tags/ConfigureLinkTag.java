package weblogic.management.console.tags;

/** SHELL */
public class ConfigureLinkTag extends javax.servlet.jsp.tagext.TagSupport {
}
