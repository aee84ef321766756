package weblogic.management.utils;

/**
 * A failure of a management operation on a security provider.
 */
public class AlreadyExistsException extends Exception {

  public AlreadyExistsException(String message) {
    super(message);
  }
}
