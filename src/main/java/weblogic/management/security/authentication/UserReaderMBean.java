package weblogic.management.security.authentication;

/**
 * An authentication provider whose users can be read.
 */
public interface UserReaderMBean {
}
