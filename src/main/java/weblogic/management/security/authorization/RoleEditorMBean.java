package weblogic.management.security.authorization;

/**
 * A role mapper whose roles can be created, changed and removed.
 */
public interface RoleEditorMBean extends RoleReaderMBean {
}
