package weblogic.management.security.authorization;

/** SHELL */
public interface PolicyEditorMBean {
}
