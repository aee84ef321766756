package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Connector Component.
 */
public interface ConnectorComponentMBean extends ComponentMBean
{
}
