package weblogic.management;

/**
 * An application or one of its modules could not be undeployed.
 */
public class UndeploymentException extends ManagementException {

  private static final long serialVersionUID = 1L;

  public UndeploymentException(String msg) {
    super(msg);
  }
}
