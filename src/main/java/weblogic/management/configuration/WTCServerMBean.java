package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Server.
 */
public interface WTCServerMBean extends DeploymentMBean
{
}
