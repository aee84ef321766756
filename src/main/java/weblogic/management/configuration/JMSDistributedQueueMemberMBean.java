package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Distributed Queue Member.
 */
public interface JMSDistributedQueueMemberMBean extends JMSDistributedDestinationMemberMBean
{
    public JMSQueueMBean getJMSQueue();

    public void setJMSQueue(JMSQueueMBean queue);
}
