package weblogic.management.security.authentication;

/**
 * An authentication provider whose groups can be created, changed and removed.
 */
public interface GroupEditorMBean extends GroupReaderMBean {
}
