package weblogic.security.service;

/**
 * Thrown when a security service is asked for before the security service manager is
 * initialized, or when a required service of the realm is missing.
 */
public class NotYetInitializedException extends SecurityServiceRuntimeException {

  public NotYetInitializedException(String message) {
    super(message);
  }
}
