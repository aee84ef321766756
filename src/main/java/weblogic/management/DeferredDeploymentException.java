package weblogic.management;

/**
 * A deployment that could not be done yet (a target server is not running): it is done when
 * the target comes up.
 */
public class DeferredDeploymentException extends DeploymentException {

  private static final long serialVersionUID = 1L;

  public DeferredDeploymentException(String message) {
    super(message);
  }
}
