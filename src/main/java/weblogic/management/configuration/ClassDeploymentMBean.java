package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Class Deployment.
 */
public interface ClassDeploymentMBean extends DeploymentMBean
{
    public String getArguments();

    public void setArguments(String arguments);

    public String getClassName();

    public void setClassName(String className);
}
