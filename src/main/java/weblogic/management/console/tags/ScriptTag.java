package weblogic.management.console.tags;

/** SHELL */
public class ScriptTag extends javax.servlet.jsp.tagext.TagSupport {
}
