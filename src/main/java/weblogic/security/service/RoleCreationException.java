package weblogic.security.service;

/**
 * Thrown when a role of an application can't be deployed.
 */
public class RoleCreationException extends SecurityServiceException {

  public RoleCreationException(String message) {
    super(message);
  }

  public RoleCreationException(String message, Throwable cause) {
    super(message, cause);
  }
}
