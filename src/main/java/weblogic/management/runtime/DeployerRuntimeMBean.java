package weblogic.management.runtime;

import weblogic.management.ManagementException;
import weblogic.management.deploy.DeploymentData;

/**
 * Runtime attributes and operations of a Deployer.
 */
public interface DeployerRuntimeMBean extends RuntimeMBean
{
    public DeploymentTaskRuntimeMBean redeploy(String applicationName, DeploymentData data, String taskId) throws ManagementException;

    /** Undeploys the application from this server and removes it from the domain. */
    public DeploymentTaskRuntimeMBean remove(String applicationName, DeploymentData data, String taskId) throws ManagementException;

    /** The targets of the component on which it is deployed. */
    public weblogic.management.configuration.TargetMBean[] lookupActiveTargetsForComponent(weblogic.management.configuration.ComponentMBean component);

    /** The virtual hosts of the web deployment on which it is deployed. */
    public weblogic.management.configuration.VirtualHostMBean[] lookupActiveVirtualHostsFor(weblogic.management.configuration.WebDeploymentMBean deployment);

    /** Target name to its weblogic.management.TargetAvailabilityStatus, for each target of the component. */
    public java.util.Map getAvailabilityStatusForComponent(weblogic.management.configuration.ComponentMBean component, boolean includeServers);

    public DeploymentTaskRuntimeMBean activate(String source, String name, String stagingMode, DeploymentData info, String taskId) throws ManagementException;

    public DeploymentTaskRuntimeMBean activate(String source, String name, String stagingMode, DeploymentData info, String taskId, boolean startTask) throws ManagementException;
}
