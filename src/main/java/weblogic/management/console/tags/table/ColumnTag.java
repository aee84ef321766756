package weblogic.management.console.tags.table;

/** SHELL */
public class ColumnTag extends javax.servlet.jsp.tagext.BodyTagSupport {
}
