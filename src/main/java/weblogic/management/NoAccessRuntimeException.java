package weblogic.management;

/**
 * The caller may not perform the requested management action.
 */
public class NoAccessRuntimeException extends ManagementRuntimeException {

  private static final long serialVersionUID = 1L;

  public NoAccessRuntimeException(String msg) {
    super(msg);
  }

  public NoAccessRuntimeException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
