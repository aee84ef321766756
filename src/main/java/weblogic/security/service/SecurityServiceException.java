package weblogic.security.service;

/**
 * A checked failure of the security service, such as a realm that can't be loaded.
 */
public class SecurityServiceException extends Exception {

  public SecurityServiceException(String message) {
    super(message);
  }

  public SecurityServiceException(String message, Throwable cause) {
    super(message, cause);
  }
}
