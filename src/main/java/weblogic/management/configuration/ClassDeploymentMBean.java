package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Class Deployment.
 */
public interface ClassDeploymentMBean extends DeploymentMBean
{
}
