/*
 * Declares the runtime MBean through which a node manager is driven: operations that act on one
 * managed server return a NodeManagerTask, while the queries that take a NodeManagerMBean address
 * the node manager itself.
 */
package weblogic.management.runtime;

import java.io.File;
import java.util.Hashtable;
import java.util.Set;

import weblogic.management.configuration.NodeManagerMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.nodemanager.NodeManagerException;
import weblogic.nodemanager.client.NodeManagerTask;

/**
 * Runtime attributes and operations of a Node Manager.
 */
public interface NodeManagerRuntimeMBean extends RuntimeMBean
{
    public NodeManagerTask stopMonitoring(ServerMBean managedServer) throws NodeManagerException;

    public NodeManagerTask startMonitoring(ServerMBean managedServer) throws NodeManagerException;

    public NodeManagerTask startInStandby(ServerMBean managedServer) throws NodeManagerException;

    public NodeManagerTask start(ServerMBean managedServer) throws NodeManagerException;

    public NodeManagerTask shutdown(ServerMBean managedServer) throws NodeManagerException;

    public String[] ping(NodeManagerMBean nodeManager) throws NodeManagerException;

    public NodeManagerTask kill(ServerMBean managedServer) throws NodeManagerException;

    public String[] getVersion(NodeManagerMBean nodeManager) throws NodeManagerException;

    /**
     * Unlike the other methods it declares no NodeManagerException; it takes a set of entries and
     * answers with a Hashtable of states for the given node manager.
     */
    public Hashtable getStateForAll(NodeManagerMBean nodeManager, Set infos);

    public String getState(ServerMBean managedServer) throws NodeManagerException;

    public File getNMLog(NodeManagerMBean nodeManager) throws NodeManagerException;

    /**
     * Returns the logs of one server that match the given pattern as a File, where getNMLog
     * returns the node manager's own log.
     */
    public File getLogs(ServerMBean server, String logPattern) throws NodeManagerException;

    public NodeManagerTask forceShutdown(ServerMBean managedServer) throws NodeManagerException;

    public boolean cancelStartup(ServerMBean managedServer) throws NodeManagerException;
}
