package weblogic.management.console.tags.security;

/** SHELL */
public class ImportExportTag extends javax.servlet.jsp.tagext.TagSupport {
}
