package com.soldarex.CORBA.pool.weblogic;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.management.runtime.WLECConnectionPoolRuntimeMBean;

import com.soldarex.CORBA.pool.ConnectionPool;
import com.soldarex.CORBA.pool.ConnectionPoolManager;

/**
 * The runtime MBean of a connection pool to a transaction-monitor domain.
 */
public class ConnectionPoolRuntimeMBeanImpl extends RuntimeMBeanDelegate
    implements WLECConnectionPoolRuntimeMBean {

    private final ConnectionPool pool;
    private final ConnectionPoolManager manager;

    public ConnectionPoolRuntimeMBeanImpl(ConnectionPool pool, ConnectionPoolManager manager)
        throws ManagementException {
        super(pool.getName(), "WLECConnectionPoolRuntime");
        this.pool = pool;
        this.manager = manager;
    }

    public ConnectionPool getPool() {
        return pool;
    }

    public String getWLEDomainName() {
        return pool.getDomain();
    }

    public int getMaxCapacity() {
        return pool.getMaximumPoolSize();
    }

    /** "Running" while the manager holds the pool, "Shutdown" once it shut the pool down. */
    public String getPoolState() {
        return manager.contains(pool) ? "Running" : "Shutdown";
    }

    public boolean isSecurityContextPropagation() {
        return pool.isSecurityContextEnabled();
    }

    public boolean isCertificateBasedAuthentication() {
        return pool.isCertificateAuthenticationEnabled();
    }
}
