package weblogic.management;

/**
 * A deployment handler stops the deployment of all the deployments of a target.
 */
public class AbortDeploymentException extends ManagementRuntimeException {

  private static final long serialVersionUID = 1L;

  public AbortDeploymentException(String msg) {
    super(msg);
  }

  public AbortDeploymentException(Throwable cause) {
    super(cause);
  }
}
