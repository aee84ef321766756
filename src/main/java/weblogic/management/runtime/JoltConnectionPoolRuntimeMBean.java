package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Jolt Connection Pool.
 */
public interface JoltConnectionPoolRuntimeMBean extends RuntimeMBean
{
    public String getPoolState();

    public JoltConnectionRuntimeMBean[] getConnections();

    public void resetConnectionPool();
}
