/*
 * Creates, at server start, a Pool for each JDBCConnectionPool MBean that lists this server among
 * its targets. Each pool is registered with ConnectionPoolManager under its name, and its runtime
 * MBean is kept in started; shutdown walks that list to remove the pools and unregister the
 * MBeans. A Pool opens a new driver connection through DriverManager on every request. It wraps
 * that connection in a proxy that counts it until close, updating the counters the runtime MBean
 * reads under the pool's lock.
 */
package weblogic.jdbc.pool;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.DataSource;

import weblogic.jdbc.common.internal.ConnectionPoolManager;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.server.ServerLifeCycle;
import weblogic.server.ServerLifecycleException;

/**
 * Starts, at boot, the JDBC connection pools of config.xml that target this server, so that
 * "jdbc:weblogic:pool:<name>" reaches them: each pool hands out connections of its driver (class
 * DriverName) to its URL, with its Properties and Password, and registers its runtime MBean.
 */
public final class PoolService implements ServerLifeCycle {

    /**
     * Runtime MBeans of the pools this service started, guarded by the list's own lock; shutdown
     * uses it to find what to remove.
     */
    private final ArrayList started = new ArrayList();

    public void initialize() throws ServerLifecycleException {
        MBeanHome home;
        String serverName;
        try {
            home = Admin.getInstance().getAdminMBeanHome();
            serverName = Admin.getInstance().getLocalServer().getName();
        } catch (RuntimeException e) {
            // If the management lookups fail at startup, no pools are started and the server goes
            // on booting.
            return;
        }
        JDBCConnectionPoolMBean[] pools = home == null ? null : (JDBCConnectionPoolMBean[])
            home.getMBeansByType("JDBCConnectionPool").toArray(new JDBCConnectionPoolMBean[0]);
        for (int i = 0; pools != null && i < pools.length; i++) {
            TargetMBean[] targets = pools[i].getTargets();
            boolean here = false;
            for (int k = 0; targets != null && k < targets.length; k++) {
                // A pool is started here if any of its targets has this server's name; a pool
                // without targets is skipped.
                here |= serverName.equals(targets[k].getName());
            }
            if (!here) continue;
            try {
                // Loading the driver class lets it register itself with DriverManager, which
                // Pool.getConnection relies on; a missing class stops server startup.
                if (pools[i].getDriverName() != null) Class.forName(pools[i].getDriverName());
            } catch (ClassNotFoundException e) {
                throw new ServerLifecycleException("Connection pool " + pools[i].getName()
                    + ": driver " + pools[i].getDriverName() + " not found");
            }
            Properties props = new Properties();
            if (pools[i].getProperties() != null) props.putAll(pools[i].getProperties());
            // The configured password overrides any password entry in the pool's Properties.
            if (pools[i].getPassword() != null) props.setProperty("password", pools[i].getPassword());
            Pool pool = new Pool(pools[i].getURL(), props, pools[i].getDriverName());
            // From here on the pool is reachable through the pool driver, before its runtime MBean
            // exists.
            ConnectionPoolManager.addPool(pools[i].getName(), pool);
            try {
                synchronized (started) {
                    started.add(new JDBCConnectionPoolRuntime(pools[i].getName(), pool));
                }
            } catch (ManagementException e) {
                throw new ServerLifecycleException("Connection pool " + pools[i].getName() + ": " + e.getMessage());
            }
        }
    }

    public void prepareToSuspend() {
    }

    public void forceSuspend() {
    }

    public void resume() {
    }

    public void shutdown() {
        synchronized (started) {
            for (int i = 0; i < started.size(); i++) {
                JDBCConnectionPoolRuntime runtime = (JDBCConnectionPoolRuntime) started.get(i);
                // Each pool is looked up by its runtime's name, which was created from the pool's
                // name.
                ConnectionPoolManager.removePool(runtime.getName());
                try {
                    // Unregistration errors are ignored, so the remaining pools are still removed.
                    runtime.unregister();
                } catch (ManagementException e) {
                    // the management of the server is going down with it
                }
            }
            // Cleared so that a second shutdown does nothing.
            started.clear();
        }
    }

    /**
     * A pool over the driver of a URL: each connection it hands out is the driver's own, counted
     * until it is closed.
     */
    static final class Pool implements DataSource {
        private final String url;
        private final Properties props;
        final String driver;
        /**
         * Counters read by JDBCConnectionPoolRuntime under this pool's lock. active is the count
         * open now, activeHigh its peak and total the reservations so far. activeSum adds up
         * active after each reservation, and delaySum adds the milliseconds spent opening
         * connections.
         */
        int active, activeHigh, total;
        long activeSum, delaySum;
        private PrintWriter log;

        Pool(String url, Properties props, String driver) {
            this.url = url;
            this.props = props;
            this.driver = driver;
        }

        public Connection getConnection() throws SQLException {
            // The start time is taken before DriverManager.getConnection runs, because Java
            // evaluates arguments left to right, so the delay covers the driver's connect. A
            // failed connect throws before anything is counted.
            return reserved(System.currentTimeMillis(), DriverManager.getConnection(url, props));
        }

        /** Counts a connection opened since start, and its return when it is closed. */
        private Connection reserved(long start, final Connection c) {
            synchronized (this) {
                delaySum += System.currentTimeMillis() - start;
                total++;
                // Example: two reservations with the first still open give active 1 then 2,
                // activeSum 3 and total 2, so the average the runtime reports is 1.
                activeSum += ++active;
                activeHigh = Math.max(activeHigh, active);
            }
            return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
                new Class[] {Connection.class}, new InvocationHandler() {
                    private boolean closed;

                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                        if (m.getName().equals("close")) {
                            synchronized (Pool.this) {
                                // The closed flag makes a repeated close count the connection as
                                // returned only once.
                                if (!closed) active--;
                                closed = true;
                            }
                        }
                        try {
                            // Every call, close included, goes to the driver's connection, and the
                            // InvocationTargetException is unwrapped so callers see the driver's
                            // own SQLException. The count drops before the real close, so it drops
                            // even if that close throws.
                            return m.invoke(c, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
        }

        public Connection getConnection(String user, String password) throws SQLException {
            Properties p = new Properties();
            // A copy, so per-call credentials do not change the pool's shared properties; a null
            // user or password makes setProperty throw NullPointerException.
            p.putAll(props);
            p.setProperty("user", user);
            p.setProperty("password", password);
            return reserved(System.currentTimeMillis(), DriverManager.getConnection(url, p));
        }

        public PrintWriter getLogWriter() {
            return log;
        }

        public void setLogWriter(PrintWriter out) {
            log = out;
        }

        /**
         * The login timeout is not kept; getLoginTimeout always reports 0.
         */
        public void setLoginTimeout(int seconds) {
        }

        public int getLoginTimeout() {
            return 0;
        }

        public Logger getParentLogger() throws SQLFeatureNotSupportedException {
            throw new SQLFeatureNotSupportedException("getParentLogger");
        }

        public Object unwrap(Class iface) throws SQLException {
            throw new SQLException("not a wrapper");
        }

        public boolean isWrapperFor(Class iface) {
            return false;
        }
    }
}
