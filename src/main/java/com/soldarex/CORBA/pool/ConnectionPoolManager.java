package com.soldarex.CORBA.pool;

import java.util.HashMap;

/**
 * The connection pools of this server to transaction-monitor domains, by name; a domain has one
 * pool at most.
 */
public abstract class ConnectionPoolManager {

    /** The manager of this server, made by the first pool started. */
    public static ConnectionPoolManager mgr;

    private static final HashMap poolsByDomain = new HashMap();

    /** The pool of a domain, or null. */
    public static ConnectionPool getPoolForDomain(String domain) {
        synchronized (poolsByDomain) {
            return (ConnectionPool) poolsByDomain.get(domain);
        }
    }

    protected static void setPoolForDomain(String domain, ConnectionPool pool) {
        synchronized (poolsByDomain) {
            if (pool == null) poolsByDomain.remove(domain); else poolsByDomain.put(domain, pool);
        }
    }

    public abstract ConnectionPool get(String name);

    public abstract boolean contains(ConnectionPool pool);

    /**
     * Starts a pool: minSize connections, logged on as defInfo, to the first primary address (or,
     * when none answers, failover address) that leads to the domain; it grows to maxSize.
     */
    public abstract ConnectionPool startPool(String[] addresses, String[] failoverAddresses,
                                             int minSize, int maxSize, UserInfo defInfo,
                                             String name, String domain, boolean useSecurityContext,
                                             SecurityContext securityContext, boolean certificateAuth)
        throws Exception;

    public abstract void shutdownAllPools();
}
