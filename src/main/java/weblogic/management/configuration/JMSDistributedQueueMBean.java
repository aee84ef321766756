package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Distributed Queue.
 */
public interface JMSDistributedQueueMBean extends JMSDistributedDestinationMBean
{
    public JMSDistributedQueueMemberMBean[] getMembers();

    public boolean addMember(JMSDistributedQueueMemberMBean member);
}
