package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Distributed Queue.
 */
public interface JMSDistributedQueueMBean extends JMSDistributedDestinationMBean
{
    public JMSDistributedQueueMemberMBean[] getMembers();

    public boolean addMember(JMSDistributedQueueMemberMBean member);

    public int getForwardDelay();

    public void setForwardDelay(int forwardDelay);
}
