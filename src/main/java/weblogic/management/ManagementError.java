package weblogic.management;

/**
 * An error of the management layer that no caller is expected to handle.
 */
public class ManagementError extends Error {

  private static final long serialVersionUID = 1L;

  public ManagementError(String msg, Throwable cause) {
    super(msg, cause);
  }

  public ManagementError(Throwable cause) {
    super(cause == null ? null : cause.toString(), cause);
  }

  public ManagementError(String msg) {
    super(msg);
  }

  public Throwable getNested() {
    return getCause();
  }
}
