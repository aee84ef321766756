package weblogic.jdbc.pool;

import weblogic.management.ManagementException;
import weblogic.management.runtime.JDBCConnectionLeakProfile;
import weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime MBean of a connection pool of this server, named after the pool: its connections,
 * read from the pool at each call. The pool opens a connection of its driver for each reservation
 * and keeps none idle, so none wait, none are available and it sets no upper bound; it neither
 * tests, refreshes nor profiles connections.
 */
public final class JDBCConnectionPoolRuntime extends RuntimeMBeanDelegate
    implements JDBCConnectionPoolRuntimeMBean {

  private static final long serialVersionUID = 1L;

  private final transient PoolService.Pool pool;

  JDBCConnectionPoolRuntime(String poolName, PoolService.Pool pool) throws ManagementException {
    super(poolName, "JDBCConnectionPoolRuntime");
    this.pool = pool;
  }

  public int getActiveConnectionsCurrentCount() {
    synchronized (pool) {
      return pool.active;
    }
  }

  public int getActiveConnectionsHighCount() {
    synchronized (pool) {
      return pool.activeHigh;
    }
  }

  /** The connections in use, averaged over the moments a connection was reserved. */
  public int getActiveConnectionsAverageCount() {
    synchronized (pool) {
      return pool.total == 0 ? 0 : (int) (pool.activeSum / pool.total);
    }
  }

  public int getConnectionsTotalCount() {
    synchronized (pool) {
      return pool.total;
    }
  }

  /** The milliseconds the driver took to open a connection, on average. */
  public int getConnectionDelayTime() {
    synchronized (pool) {
      return pool.total == 0 ? 0 : (int) (pool.delaySum / pool.total);
    }
  }

  public String getVersionJDBCDriver() {
    return pool.driver;
  }

  /** The connections of the pool now: those in use. */
  public int getCurrCapacity() {
    return getActiveConnectionsCurrentCount();
  }

  public int getNumUnavailable() {
    return getActiveConnectionsCurrentCount();
  }

  public int getHighestNumUnavailable() {
    return getActiveConnectionsHighCount();
  }

  public int getMaxCapacity() {
    return Integer.MAX_VALUE;
  }

  public int getNumAvailable() {
    return 0;
  }

  public int getHighestNumAvailable() {
    return 0;
  }

  public int getWaitingForConnectionCurrentCount() {
    return 0;
  }

  public int getWaitingForConnectionHighCount() {
    return 0;
  }

  public int getWaitSecondsHighCount() {
    return 0;
  }

  public int getLeakedConnectionCount() {
    return 0;
  }

  public int getFailuresToReconnectCount() {
    return 0;
  }

  public int getStatementProfileCount() {
    return 0;
  }

  public int getConnectionLeakProfileCount() {
    return 0;
  }

  public JDBCConnectionLeakProfile[] getConnectionLeakProfiles(int first, int count) {
    return new JDBCConnectionLeakProfile[0];
  }
}
