package weblogic.security.service;

/**
 * An unchecked failure of the security service, such as a realm configuration it can't use.
 */
public class SecurityServiceRuntimeException extends RuntimeException {

  public SecurityServiceRuntimeException(String message) {
    super(message);
  }

  public SecurityServiceRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
