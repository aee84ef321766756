package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Shutdown Class.
 */
public interface ShutdownClassMBean extends ClassDeploymentMBean
{
}
