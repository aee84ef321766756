package weblogic.management.console.tags.deprecated;

/** SHELL */
public class CreateLinkTag extends javax.servlet.jsp.tagext.TagSupport {
}
