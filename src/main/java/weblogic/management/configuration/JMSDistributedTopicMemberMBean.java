package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Distributed Topic Member.
 */
public interface JMSDistributedTopicMemberMBean extends JMSDistributedDestinationMemberMBean
{
    public JMSTopicMBean getJMSTopic();

    public void setJMSTopic(JMSTopicMBean topic);
}
