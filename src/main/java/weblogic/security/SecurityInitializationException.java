package weblogic.security;

/**
 * Thrown when the security service can't start, such as when the boot user is refused; the
 * server does not boot then.
 */
public class SecurityInitializationException extends RuntimeException {

  public SecurityInitializationException(String message) {
    super(message);
  }
}
