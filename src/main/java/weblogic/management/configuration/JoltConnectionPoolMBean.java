package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Jolt Connection Pool.
 */
public interface JoltConnectionPoolMBean extends DeploymentMBean
{
}
