package weblogic.security.internal.encryption;

/**
 * Thrown when a value can't be encrypted or decrypted.
 */
public class EncryptionServiceException extends RuntimeException {

  public EncryptionServiceException(String message) {
    super(message);
  }
}
