package weblogic.security.service;

/**
 * Thrown when a caller names no realm or service type, an unknown realm, or a realm configured
 * without a required provider.
 */
public class InvalidParameterException extends SecurityServiceRuntimeException {

  public InvalidParameterException(String message) {
    super(message);
  }
}
