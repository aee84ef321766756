/*
 * Adds to the common JMS destination attributes the multicast address, port and time-to-live of a
 * topic, each with its own getter and setter.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Topic.
 */
public interface JMSTopicMBean extends JMSDestinationMBean
{
    public String getMulticastAddress();

    public void setMulticastAddress(String multicastAddress);

    public int getMulticastPort();

    public void setMulticastPort(int multicastPort);

    public int getMulticastTTL();

    public void setMulticastTTL(int multicastTTL);
}
