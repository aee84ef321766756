package weblogic.management.security.authorization;

/**
 * A role mapper whose roles can be read.
 */
public interface RoleReaderMBean {
}
