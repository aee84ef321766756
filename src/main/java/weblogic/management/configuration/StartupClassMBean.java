package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Startup Class.
 */
public interface StartupClassMBean extends ClassDeploymentMBean
{
    public boolean isFailureIsFatal();

    public void setFailureIsFatal(boolean failureIsFatal);
}
