package weblogic.management.utils;

/**
 * A failure of a management operation on a security provider.
 */
public class InvalidParameterException extends Exception {

  public InvalidParameterException(String message) {
    super(message);
  }
}
