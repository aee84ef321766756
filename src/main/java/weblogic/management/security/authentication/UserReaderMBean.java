package weblogic.management.security.authentication;

/** SHELL */
public interface UserReaderMBean {
}
