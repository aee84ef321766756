package weblogic.management.console.tags.deploy;

/** SHELL */
public class DeploymentStatusTag extends javax.servlet.jsp.tagext.TagSupport {
}
