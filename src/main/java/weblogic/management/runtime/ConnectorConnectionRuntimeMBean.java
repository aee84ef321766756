package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Connector Connection.
 */
public interface ConnectorConnectionRuntimeMBean extends RuntimeMBean
{
}
