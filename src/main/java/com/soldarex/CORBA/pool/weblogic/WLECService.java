/*
 * Connects the WLEC connection pools to the server lifecycle and exposes them as a connection
 * service runtime MBean. initialize collects the WLEC pool deployments from the server
 * configuration and, if it finds any, starts each one through a single PoolStartUp instance; a
 * failure is raised as a ConfigurationError. resume and shutdown act only when the configuration
 * lists IIOP connection pools, and reach PoolStartUp by reflection, logging failures instead of
 * throwing them. The pool list and count come from that PoolStartUp instance and are reported as
 * null and 0 when no pool deployment was found. A nested filter accepts only add or remove
 * notifications on Deployments whose value is a WLEC pool deployment.
 */
package com.soldarex.CORBA.pool.weblogic;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.Notification;
import javax.management.NotificationFilter;

import weblogic.common.internal.LogOutputStream;
import weblogic.management.Admin;
import weblogic.management.AttributeAddNotification;
import weblogic.management.AttributeRemoveNotification;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WLECConnectionPoolMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.management.runtime.WLECConnectionPoolRuntimeMBean;
import weblogic.management.runtime.WLECConnectionServiceRuntimeMBean;
import weblogic.server.Server;
import weblogic.server.ServerLifeCycle;
import weblogic.server.ServerLifecycleException;

/**
 *
 *  This class provides the integration between the WebLogic Server
 *  configuration of the Connection Service component.
 */
public class WLECService 
        extends RuntimeMBeanDelegate
        implements ServerLifeCycle, WLECConnectionServiceRuntimeMBean 
{
    private static WLECService singleton = null; 
    /**
     * Shared by all instances; records failures from the reflective pool calls.
     */
    private static LogOutputStream log = new LogOutputStream("WLEC");

    private WLECConnectionPoolMBean mbean = null;
    private boolean initDone = false;
    private List connectionPoolMBeans;
    private String mbeanName;
    PoolStartUp poolStartUp = null;

    public WLECService() throws ManagementException
    {
	// The name comes from a static helper because instance fields cannot be used before the
	// superclass constructor runs; for a server named "myserver" it is "myserver.wlec".
	super(wlecName(), "WLECConnectionServiceRuntime");
	mbeanName = new StringBuffer().append(Admin.getInstance().getServerName())
		.append(".wlec").toString();
    }
    
    private static String wlecName()
    {
        return new StringBuffer().append(Admin.getInstance().getServerName())
            .append(".wlec").toString();
    }

    /**
     * @exception weblogic.management.configuration.ConfigurationError This
     * exception is thrown if there is a problem starting the WLEC
     */
    public void initialize() throws ServerLifecycleException
    {
	// Once set, later initialize calls do nothing, so the deployments are scanned only once.
	if ( initDone ) {
	    return;
	}

	initializeMBean();
	// Also set when no pool deployments exist, so an empty scan is not repeated.
	initDone = true;
    }

    private void initializeMBean()
    {
	ServerMBean srvMBean = Server.getConfig();
	connectionPoolMBeans = new ArrayList();
	DeploymentMBean[] listDepl = srvMBean.getDeployments();
	int cnt = 0;
	// Keeps only the WLEC pool deployments; every other deployment type is skipped.
	for ( int i=0; i<listDepl.length; i++ ) {
	    if ( !(listDepl[i] instanceof WLECConnectionPoolMBean) ) {
		continue;
	    }
	    connectionPoolMBeans.add(listDepl[i]);
	    cnt++;
	}

	// don't startup the connection pools if no WLEC config
	// MBeans were defined
	if ( cnt == 0 ) 
	    return;
	// PoolStartUp is created only here, which is why the pool getters report null and 0 when no
	// pool deployment was found.
	poolStartUp = new PoolStartUp();
	// Starts the pools in deployment order, and the first failure stops the remaining ones.
	createConnectionPool();
	initDone = true;
    }

    public void prepareToSuspend() throws ServerLifecycleException
    {
    }

    public void forceSuspend() throws ServerLifecycleException
    {
    }

    public void resume() throws ServerLifecycleException
    {
	// Skipped entirely when the configuration has no IIOP connection pools.
	if ( !isEnabled() ) {
	    return;
	}
	callPoolMethod("startup");
    }

    public void shutdown() throws ServerLifecycleException
    {
	if ( !isEnabled() ) {
	    return;
	}
	callPoolMethod("shutdown");
    }

    /**
     * Filters notifications about WLEC connection pool deployments
     * being added or removed.
     */
    static class WLECNotificationFilter implements NotificationFilter, Serializable
    {
        public boolean isNotificationEnabled(Notification n)
        {
	  // Both branches need the attribute to be Deployments and the value to be a WLEC pool
	  // deployment; any other notification returns false.
	  if (n instanceof AttributeAddNotification) {
	      AttributeAddNotification an = (AttributeAddNotification)n;
	      if ("Deployments".equals(an.getAttributeName()) &&
		  ((DeploymentMBean)an.getAddedValue()) instanceof WLECConnectionPoolMBean)
                  return true;
	  } else if ( n instanceof AttributeRemoveNotification ) {
	      AttributeRemoveNotification rn = (AttributeRemoveNotification)n;
	      if ("Deployments".equals(rn.getAttributeName()) &&
		  ((DeploymentMBean)rn.getRemovedValue()) instanceof WLECConnectionPoolMBean)
                  return true;
	  }

	  return false;
        }
    }
    
    /**
     * @return Whether the WLEC is enabled as per the configuration.
     */
    private final boolean isEnabled()
    {
      // A null map and an empty map both count as disabled.
      Map poolMap = Server.getConfig().getIIOPConnectionPools();
      return (poolMap != null && poolMap.size() > 0);
    }

    /**
     * Reflectively calls a static no-argument method of PoolStartUp.
     * Any failure is logged.
     */
    private void callPoolMethod(String methodName)
    {
      Class parameterTypes[] = new Class[0];
      Object[] args = new Object[0];
      try {
	Object obj = null;
	ClassLoader myLoader = getClass().getClassLoader();
        String className = "com.soldarex.CORBA.pool.weblogic.PoolStartUp";
        // A null class loader stands for the bootstrap loader, so Class.forName is used in that
        // case.
        if ( myLoader == null ) {
	    obj = Class.forName(className);
        } else {
	    obj = myLoader.loadClass(className);
        }
        Class targetClass = (Class)obj;
        // Cleared so that it serves as the null target required to invoke a static method.
        obj = null;
        // Finds only a public method with this name and no parameters; otherwise
        // NoSuchMethodException is thrown and then logged below.
        Method m = targetClass.getMethod(methodName, parameterTypes);
        try {
	  // static method, no target instance
	  m.invoke(obj, args);
        } catch (InvocationTargetException ite) {
	  // Unwraps the exception so the log shows the one thrown by the pool method itself, not the
	  // reflection wrapper.
	  throw ite.getTargetException();
        }
      } catch (Throwable t) {
	// Every failure, including a class or method that cannot be found, is logged and swallowed, so
	// the lifecycle call returns normally.
	log.error("Failed " + methodName + " on com.soldarex.CORBA.pool.weblogic.PoolStartUp", t);
      }
    }

    private void createConnectionPool()
    {
	Iterator it = connectionPoolMBeans.iterator();
	while ( it.hasNext() ) {
	    try {
		// ConfigurationError is unchecked, so it propagates out of initialize before initDone is
		// set, leaving any pools already started in place.
		poolStartUp.startup((DeploymentMBean)it.next());
	    } catch (Exception ex) {
		throw new ConfigurationError("error starting connection pool", ex);
	    }
	}
    }

    public WLECConnectionPoolRuntimeMBean[] getConnectionPools()
    {
	// Returns null, not an empty array, when no pool deployment was found.
	return poolStartUp == null ? null : poolStartUp.getConnectionPools();
    }

    public int getConnectionPoolCount()
    {
	return poolStartUp == null ? 0 : poolStartUp.getConnectionPoolCount();
    }
}
