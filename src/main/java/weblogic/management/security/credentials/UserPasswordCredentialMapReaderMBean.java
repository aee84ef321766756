package weblogic.management.security.credentials;

/** SHELL */
public interface UserPasswordCredentialMapReaderMBean {
}
