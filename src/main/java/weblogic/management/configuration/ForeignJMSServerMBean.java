package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Foreign JMS Server.
 */
public interface ForeignJMSServerMBean extends DeploymentMBean
{
}
