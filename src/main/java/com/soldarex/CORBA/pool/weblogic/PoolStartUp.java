/*
 * Turns a WebLogic WLEC connection pool deployment into a running pool through the shared
 * ConnectionPoolManager, and keeps a runtime MBean for each pool the manager accepts so the pools
 * can be listed and counted. startup first checks the configuration: a pool name not already in
 * use, a domain with no existing pool, and a primary address list. It then adjusts the sizes,
 * builds default user info and asks the manager to start the pool. The manager is created on the
 * first startup and stored in ConnectionPoolManager.mgr, and the static shutdown stops every pool
 * through it. All state is static, and the constructor resets the map and count, so each new
 * instance discards what earlier instances registered.
 */
package com.soldarex.CORBA.pool.weblogic;

import com.soldarex.CORBA.pool.ConnectionPool;
import com.soldarex.CORBA.pool.ConnectionPoolManager;
import com.soldarex.CORBA.pool.ConnectionPoolManagerImpl;
import com.soldarex.CORBA.pool.UserInfo;

import java.util.HashMap;
import java.util.Iterator;

import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.WLECConnectionPoolMBean;
import weblogic.management.runtime.WLECConnectionPoolRuntimeMBean;

/**
 *
 *  This class provides the integration between the WebLogic Server
 *  configuration of the Connection Pool component.
 *
 */
public class PoolStartUp
{
    /**
     * Replaced on every startup call; shutdown logs through the instance created by the most
     * recent startup.
     */
    private static ServerInfraImpl infra;
    // map of ConnectionPoolRuntimeMBeanImpl instances by name
    private static HashMap connPools;
    /**
     * Incremented together with each map entry, and only for pools the manager reports it holds.
     */
    private static int connPoolCount;

    public PoolStartUp()
    {
	connPools = new HashMap();
	connPoolCount = 0;
    }

    public String startup(DeploymentMBean conf)
	throws Exception
    {
	infra = new ServerInfraImpl();
	ConnectionPool pool = null;
	String name = null;

	if ( conf instanceof WLECConnectionPoolMBean ) {
	    WLECConnectionPoolMBean cpconf = (WLECConnectionPoolMBean)conf;

	    // The manager is shared through a static field, so the first startup creates it with this
	    // call's infra and later calls reuse it.
	    ConnectionPoolManager pmgr = ConnectionPoolManager.mgr;
	    if ( pmgr == null ) {
		ConnectionPoolManager.mgr = pmgr = new ConnectionPoolManagerImpl(infra);
	    }

	    name = cpconf.getName();

	    // Names must be unique across every pool the manager holds, not only the pools started by
	    // this instance.
	    if ( pmgr.get(name) != null ) {
		throw new Exception("Duplicate pool name: "+name);
	    }

	    String domain = cpconf.getWLEDomain();
	    if ( domain == null ) {
		throw new Exception("Domain ID is not defined");
	    }
	    // checks if other pool exists for this domain
	    if ( ConnectionPoolManager.getPoolForDomain(domain) != null ) {
		throw new Exception("More than one pool for domain is not allowed. ("+domain+")");
	    }

	    String[] addrList = cpconf.getPrimaryAddresses();
	    if ( addrList == null ) {
		throw new Exception("Application Address List is not defined");
	    }

	    String[] failoverList = cpconf.getFailoverAddresses();

	    int minSize = cpconf.getMinimumPoolSize();
	    // A configured size of 0 or -5 becomes 1; the minimum and maximum are adjusted
	    // independently of each other.
	    if ( minSize <= 0 ) {
		minSize = 1;
	    }

	    int maxSize = cpconf.getMaximumPoolSize();
	    if ( maxSize <= 0 ) {
		maxSize = 1;
	    }

	    UserInfo defInfo = new UserInfo();

	    String usrName = cpconf.getUserName();
	    // Each unset user setting becomes an empty string, so none of these four UserInfo fields
	    // is set to null.
	    defInfo.setUserName(checkNullString(usrName));

	    String usrPass = cpconf.getUserPassword();
	    defInfo.setUserPassword(checkNullString(usrPass));

	    String usrRole = cpconf.getUserRole();
	    defInfo.setUserRole(checkNullString(usrRole));

	    String appPass = cpconf.getApplicationPassword();
	    defInfo.setAppPassword(checkNullString(appPass));

	    boolean certAuth = cpconf.isCertificateAuthenticationEnabled();

	    // encryption levels are read but not applied
	    if ( cpconf.getMinimumEncryptionLevel() != 0 ) {
	    }
	    if ( cpconf.getMaximumEncryptionLevel() != 0 ) {
	    }

	    boolean useSC = cpconf.isSecurityContextEnabled();
	    SecurityContextImpl secCtx = null;
	    // A security context is created only when the configuration enables it; otherwise
	    // startPool receives null.
	    if ( useSC ) {
		secCtx = new SecurityContextImpl();
	    }

	    pool = pmgr.startPool(addrList, failoverList,
				  minSize, maxSize, defInfo,
				  name, domain, useSC, secCtx,certAuth);

	    // The runtime MBean is registered only if the manager holds the returned pool, so a pool
	    // it did not keep is neither listed nor counted.
	    if ( pmgr.contains(pool) ) {
		ConnectionPoolRuntimeMBeanImpl cprti =
		       new ConnectionPoolRuntimeMBeanImpl(pool, pmgr);
		connPools.put(cprti.getName(), cprti);
		connPoolCount++;
	    }

	} else {

	    throw new Exception("Invalid Configuration MBean");

	}

	// Uses "Unnamed pool" when the configuration returned no name.
	return "IIOP Connection Pool: "+((null==name)?"Unnamed pool":name)
			+" initialization finished";
    }

    public static void shutdown()
    {
	ConnectionPoolManager pmgr = ConnectionPoolManager.mgr;
	// Without a manager no pool was ever started, so there is nothing to stop.
	if ( pmgr == null ) {
	    return;
	}

	infra.log_info("Starting to shutdown IIOP Connection pools");
	pmgr.shutdownAllPools();
	infra.log_info("IIOP Connection pools shutdown complete");
    }

    public synchronized WLECConnectionPoolRuntimeMBean[] getConnectionPools()
    {
	// The array is sized to the map and filled in the map's iteration order.
	WLECConnectionPoolRuntimeMBean[] cpools =
		new WLECConnectionPoolRuntimeMBean[connPools.size()];
	int i=0;
	for (Iterator iter = connPools.values().iterator(); iter.hasNext();) {
	    cpools[i++] = (WLECConnectionPoolRuntimeMBean)iter.next();
        }

	return cpools;
    }

    public int getConnectionPoolCount()
    {
	return connPoolCount;
    }

    /**
     * Maps null to the empty string and returns any other value unchanged.
     */
    private String checkNullString(String str)
    {
	if ( str == null ) {
	    return "";
	} else {
	    return str;
	}
    }
}
