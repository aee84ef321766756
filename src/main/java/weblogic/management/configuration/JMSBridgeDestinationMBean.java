/*
 * Extends BridgeDestinationCommonMBean with String settings that locate a JMS destination:
 * connection URL, initial context factory, connection-factory and destination JNDI names, and
 * destination type.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Bridge Destination.
 */
public interface JMSBridgeDestinationMBean extends BridgeDestinationCommonMBean
{
    public String getConnectionFactoryJNDIName();

    public void setConnectionFactoryJNDIName(String connectionFactoryJNDIName);

    public String getConnectionURL();

    public void setConnectionURL(String connectionURL);

    public String getDestinationJNDIName();

    public void setDestinationJNDIName(String destinationJNDIName);

    /**
     * The type is held as a free String, so the interface itself does not restrict its values.
     */
    public String getDestinationType();

    public void setDestinationType(String destinationType);

    public String getInitialContextFactory();

    public void setInitialContextFactory(String initialContextFactory);
}
