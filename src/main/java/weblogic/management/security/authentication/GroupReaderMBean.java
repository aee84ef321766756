package weblogic.management.security.authentication;

/**
 * An authentication provider whose groups can be read.
 */
public interface GroupReaderMBean {
}
