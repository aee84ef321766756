package weblogic.jdbc.common.internal;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

/**
 * The connection pools of the server, by name. A pool registers itself when it starts and is
 * removed when it stops; a connection reserved from a pool goes back to it when it is closed.
 */
public final class ConnectionPoolManager {

  private static final Map pools = new HashMap();

  private ConnectionPoolManager() {
  }

  public static void addPool(String name, DataSource pool) {
    synchronized (pools) {
      pools.put(name, pool);
    }
  }

  public static void removePool(String name) {
    synchronized (pools) {
      pools.remove(name);
    }
  }

  /**
   * Whether the pool exists; the subject of the caller is not checked.
   */
  public static boolean poolExists(String name, Object subject) {
    synchronized (pools) {
      return pools.containsKey(name);
    }
  }

  /**
   * A connection of the named pool.
   */
  public static Connection reserve(String name) throws SQLException {
    DataSource pool;
    synchronized (pools) {
      pool = (DataSource) pools.get(name);
    }
    if (pool == null)
      throw new SQLException("Connection pool " + name + " does not exist");
    return pool.getConnection();
  }
}
