package weblogic.management;

/**
 * An application or one of its modules could not be deployed.
 */
public class DeploymentException extends ManagementException {

  private static final long serialVersionUID = 1L;

  public DeploymentException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public DeploymentException(Throwable cause) {
    super(cause);
  }

  public DeploymentException(String msg) {
    super(msg);
  }
}
