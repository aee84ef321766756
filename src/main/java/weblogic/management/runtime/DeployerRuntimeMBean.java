package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Deployer.
 */
public interface DeployerRuntimeMBean extends RuntimeMBean
{
}
