package weblogic.management.console.tags;

/** SHELL */
public class RealmIteratorTag extends javax.servlet.jsp.tagext.TagSupport {
}
