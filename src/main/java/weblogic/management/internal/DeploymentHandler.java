package weblogic.management.internal;

import weblogic.management.DeploymentException;
import weblogic.management.UndeploymentException;
import weblogic.management.configuration.DeploymentMBean;

/**
 * A service of the server that deploys the deployments of one kind (applications' components,
 * pools, JMS servers ...) when a target of this server gains or loses them. A handler ignores the
 * deployments that are not of its kind.
 */
public interface DeploymentHandler {

  public void addDeployment(DeploymentMBean deployment) throws DeploymentException;

  public void removeDeployment(DeploymentMBean deployment) throws UndeploymentException;
}
