package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Distributed Destination.
 */
public interface JMSDistributedDestinationMBean extends JMSVirtualDestinationMBean
{

    public int getLoadBalancingPolicy();

    public void setLoadBalancingPolicy(int policy);

    public JMSTemplateMBean getTemplate();

    public void setTemplate(JMSTemplateMBean template);
}
