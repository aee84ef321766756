package com.soldarex.CORBA.pool;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The connection pool manager of the server.
 */
public class ConnectionPoolManagerImpl extends ConnectionPoolManager {

    private final ServerInfra infra;
    private final HashMap pools = new HashMap();

    public ConnectionPoolManagerImpl(ServerInfra infra) {
        this.infra = infra;
    }

    public synchronized ConnectionPool get(String name) {
        return (ConnectionPool) pools.get(name);
    }

    public synchronized boolean contains(ConnectionPool pool) {
        return pool != null && pools.get(pool.getName()) == pool;
    }

    public ConnectionPool startPool(String[] addresses, String[] failoverAddresses, int minSize,
                                    int maxSize, UserInfo defInfo, String name, String domain,
                                    boolean useSecurityContext, SecurityContext securityContext,
                                    boolean certificateAuth) throws Exception {
        ConnectionPool pool = new ConnectionPool(name, domain, addresses, failoverAddresses,
                                                 minSize, Math.max(minSize, maxSize), defInfo,
                                                 useSecurityContext, securityContext, certificateAuth);
        try {
            pool.start();
        } catch (Exception e) {
            pool.shutdown();
            infra.log_error("Connection pool " + name + " to domain " + domain + " could not start", e);
            throw e;
        }
        synchronized (this) {
            pools.put(name, pool);
        }
        setPoolForDomain(domain, pool);
        infra.log_info("Connection pool " + name + " to domain " + domain + " started with "
                       + pool.getConnectionCount() + " connections to " + pool.getConnectedAddress());
        return pool;
    }

    public void shutdownAllPools() {
        Object[] all;
        synchronized (this) {
            all = pools.values().toArray();
            pools.clear();
        }
        for (int i = 0; i < all.length; i++) {
            ConnectionPool p = (ConnectionPool) all[i];
            p.shutdown();
            setPoolForDomain(p.getDomain(), null);
        }
    }
}
