package weblogic.management.security.authentication;

/**
 * An authentication provider whose users can be created, changed and removed.
 */
public interface UserEditorMBean extends UserReaderMBean {
}
