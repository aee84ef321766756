package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Queue.
 */
public interface JMSQueueMBean extends JMSDestinationMBean
{
}
