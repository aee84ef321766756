package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Connection Consumer.
 */
public interface JMSConnectionConsumerMBean extends ConfigurationMBean
{
}
