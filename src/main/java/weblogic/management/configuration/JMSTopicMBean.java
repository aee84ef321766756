package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Topic.
 */
public interface JMSTopicMBean extends JMSDestinationMBean
{
}
