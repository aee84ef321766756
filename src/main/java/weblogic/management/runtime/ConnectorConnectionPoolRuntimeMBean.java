package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Connector Connection Pool.
 */
public interface ConnectorConnectionPoolRuntimeMBean extends RuntimeMBean
{
    public String getConnectorEisType();

    public String getJNDIName();

    public String getPoolName();
}
