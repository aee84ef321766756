package weblogic.management;

/**
 * Unchecked failure of a management call, wrapping the checked exception that caused it.
 */
public class ManagementRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public ManagementRuntimeException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public ManagementRuntimeException(Throwable cause) {
    super(cause == null ? null : cause.toString(), cause);
  }

  public ManagementRuntimeException(String msg) {
    super(msg);
  }

  public Throwable getNested() {
    return getCause();
  }
}
