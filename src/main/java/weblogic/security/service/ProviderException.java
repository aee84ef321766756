package weblogic.security.service;

/**
 * Thrown when a security provider can't be loaded, created or initialized.
 */
public class ProviderException extends SecurityServiceRuntimeException {

  public ProviderException(String message) {
    super(message);
  }

  public ProviderException(String message, Throwable cause) {
    super(message, cause);
  }
}
