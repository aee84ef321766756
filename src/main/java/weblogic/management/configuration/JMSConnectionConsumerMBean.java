package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Connection Consumer.
 */
public interface JMSConnectionConsumerMBean extends ConfigurationMBean
{
    public String getDestination();

    public void setDestination(String destination);

    public int getMessagesMaximum();

    public void setMessagesMaximum(int messagesMaximum);

    public String getSelector();

    public void setSelector(String selector);
}
