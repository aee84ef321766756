package weblogic.management.utils;

/**
 * A failure of a management operation on a security provider.
 */
public class NotFoundException extends Exception {

  public NotFoundException(String message) {
    super(message);
  }
}
