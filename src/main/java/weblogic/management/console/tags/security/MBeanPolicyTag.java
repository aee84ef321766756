package weblogic.management.console.tags.security;

/** SHELL */
public class MBeanPolicyTag extends javax.servlet.jsp.tagext.TagSupport {
}
