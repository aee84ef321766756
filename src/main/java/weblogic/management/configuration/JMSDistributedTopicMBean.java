package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Distributed Topic.
 */
public interface JMSDistributedTopicMBean extends JMSDistributedDestinationMBean
{
    public JMSDistributedTopicMemberMBean[] getMembers();

    public boolean addMember(JMSDistributedTopicMemberMBean member);

    public void setMembers(JMSDistributedTopicMemberMBean[] members);
}
