package weblogic.management.commo;

import javax.management.OperationsException;

/**
 * A custom MBean operation failed for a reason that is neither the MBean's nor a JMX one.
 */
public class CommoOperationsException extends OperationsException {

  private static final long serialVersionUID = 1L;

  public CommoOperationsException(Exception cause, String message) {
    super(message);
    initCause(cause);
  }

  public CommoOperationsException(String message) {
    super(message);
  }
}
