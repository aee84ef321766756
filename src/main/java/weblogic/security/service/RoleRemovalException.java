package weblogic.security.service;

/**
 * Thrown when a role of an application can't be undeployed.
 */
public class RoleRemovalException extends SecurityServiceException {

  public RoleRemovalException(String message) {
    super(message);
  }

  public RoleRemovalException(String message, Throwable cause) {
    super(message, cause);
  }
}
