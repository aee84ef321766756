package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Distributed Destination Member.
 */
public interface JMSDistributedDestinationMemberMBean extends ConfigurationMBean
{
    public int getWeight();

    public void setWeight(int weight);
}
