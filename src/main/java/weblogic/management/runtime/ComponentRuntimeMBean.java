package weblogic.management.runtime;

/**
 * Runtime state of a deployed module of an application.
 */
public interface ComponentRuntimeMBean extends RuntimeMBean
{
    public int getDeploymentState();

    public void setDeploymentState(int deploymentState);
}
