package weblogic.management.security.authorization;

/**
 * An authorizer whose policies can be created, changed and removed.
 */
public interface PolicyEditorMBean {
}
