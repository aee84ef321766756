package weblogic.management.runtime;

import weblogic.management.ManagementException;
import weblogic.management.deploy.DeploymentData;

/**
 * Runtime attributes and operations of a Deployer.
 */
public interface DeployerRuntimeMBean extends RuntimeMBean
{
    public DeploymentTaskRuntimeMBean redeploy(String applicationName, DeploymentData data, String taskId) throws ManagementException;
}
