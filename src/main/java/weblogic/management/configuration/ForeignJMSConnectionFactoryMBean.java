package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Foreign JMS Connection Factory.
 */
public interface ForeignJMSConnectionFactoryMBean extends ConfigurationMBean
{
}
