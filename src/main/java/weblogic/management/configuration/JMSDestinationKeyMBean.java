package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Destination Key.
 */
public interface JMSDestinationKeyMBean extends ConfigurationMBean
{
    public String getDirection();

    public void setDirection(String direction);

    public String getKeyType();

    public void setKeyType(String keyType);

    public String getProperty();

    public void setProperty(String property);
}
