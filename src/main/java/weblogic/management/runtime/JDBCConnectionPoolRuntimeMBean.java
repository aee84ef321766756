/*
 * Declares what a JDBC connection pool's runtime MBean reports: counts of active, waiting and
 * leaked connections, its capacity and availability figures, its driver version, and the profiles
 * of connections that were reserved and not given back.
 */
package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JDBC Connection Pool.
 */
public interface JDBCConnectionPoolRuntimeMBean extends RuntimeMBean
{
    public int getConnectionLeakProfileCount();

    /**
     * Takes a start index and a number of entries, so a caller can read the leak profiles a slice
     * at a time, with getConnectionLeakProfileCount as the total.
     */
    public JDBCConnectionLeakProfile[] getConnectionLeakProfiles(int first, int count);

    public int getActiveConnectionsCurrentCount();

    public int getActiveConnectionsHighCount();

    public int getActiveConnectionsAverageCount();

    public int getWaitingForConnectionCurrentCount();

    public int getWaitingForConnectionHighCount();

    public int getWaitSecondsHighCount();

    public int getConnectionsTotalCount();

    public int getConnectionDelayTime();

    public String getVersionJDBCDriver();

    public int getMaxCapacity();

    public int getCurrCapacity();

    public int getNumAvailable();

    public int getNumUnavailable();

    public int getHighestNumAvailable();

    public int getHighestNumUnavailable();

    public int getLeakedConnectionCount();

    public int getFailuresToReconnectCount();

    public int getStatementProfileCount();
}
