package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Session Pool.
 */
public interface JMSSessionPoolMBean extends ConfigurationMBean
{
    public String getAcknowledgeMode();

    public void setAcknowledgeMode(String acknowledgeMode);

    public String getConnectionFactory();

    public void setConnectionFactory(String connectionFactory);

    public String getListenerClass();

    public void setListenerClass(String listenerClass);

    public int getSessionsMaximum();

    public void setSessionsMaximum(int sessionsMaximum);

    public boolean isTransacted();

    public void setTransacted(boolean transacted);

    public JMSConnectionConsumerMBean[] getConnectionConsumers();
}
