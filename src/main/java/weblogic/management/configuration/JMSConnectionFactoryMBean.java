package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Connection Factory.
 */
public interface JMSConnectionFactoryMBean extends DeploymentMBean
{
}
