package weblogic.management.snmp.agent;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.naming.Context;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ServerMBean;

/**
 * The servers of the domain as the SNMP agent sees them: one ServerInfo per server of the
 * configuration, and one more under the domain's name for the admin server (so that a community
 * "prefix@domainName" picks the admin server). The agent reaches the configuration through the
 * admin server's MBean home; a managed server's runtime MBeans through its own MBean home, looked
 * up in the naming tree at its listen address.
 */
public final class ServerMap {

    /** The admin server's MBean home. */
    public static MBeanHome adminMBH = null;

    /** The name of the domain, and the key of the admin server's ServerInfo for its own name. */
    public static String DomainAdmin = null;

    /** The address of the admin server, that traps carry as the machine of the agent. */
    public static String AdminIPAddress = null;

    /** The SNMP tables by MBean type. */
    public static MBeanTable mbeanTable = null;

    private static final Hashtable serverMap = new Hashtable();

    private static final Hashtable urls = new Hashtable();

    private static String adminServerName = null;

    /**
     * Finds the admin server's MBean home and the domain; false when this server has none.
     */
    public static synchronized boolean initServerMap() {
        Admin admin = Admin.getInstance();
        adminMBH = admin.getAdminMBeanHome();
        if (adminMBH == null) {
            adminMBH = admin.getMBeanHome();
        }
        if (adminMBH == null) {
            return false;
        }
        DomainAdmin = admin.getDomainName();
        adminServerName = Admin.getServerName();
        mbeanTable = new MBeanTable();
        return DomainAdmin != null;
    }

    /**
     * Makes the ServerInfo of each server of the configuration (keeping those already known);
     * false when no server is configured.
     */
    public static synchronized boolean initServerInfo() {
        if (adminMBH == null) {
            return false;
        }
        Set servers = adminMBH.getMBeansByType("Server", DomainAdmin);
        if (servers == null || servers.isEmpty()) {
            return false;
        }
        Hashtable found = new Hashtable();
        for (Iterator it = servers.iterator(); it.hasNext();) {
            ServerMBean server = (ServerMBean) it.next();
            String name = server.getName();
            ServerInfo info = (ServerInfo) serverMap.get(name);
            if (info == null) {
                if (name.equals(adminServerName)) {
                    info = new ServerInfo(url(server), DomainAdmin + "." + name, adminMBH, true);
                } else {
                    info = new ServerInfo(url(server), DomainAdmin + "." + name);
                }
            }
            found.put(name, info);
            urls.put(name, url(server));
        }
        ServerInfo admin = (ServerInfo) found.get(adminServerName);
        if (admin != null) {
            found.put(DomainAdmin, admin);
        }
        serverMap.clear();
        serverMap.putAll(found);
        return true;
    }

    private static String url(ServerMBean server) {
        String host = server.getListenAddress();
        if (host == null || host.length() == 0) {
            host = "localhost";
        }
        return "t3://" + host + ":" + server.getListenPort();
    }

    /**
     * Called at each MIB data refresh: takes servers added to or removed from the configuration,
     * and marks every table stale so that the next request reads its MBeans again.
     */
    public static synchronized void refreshServerInfo() {
        initServerInfo();
        ServerInfo.isConfigStale1 = 0xFFFFFFFF ^ 0x70000000;
        ServerInfo.isConfigStale2 = 0xFFFFFFFF ^ 0xb0000000;
        for (Enumeration e = serverMap.elements(); e.hasMoreElements();) {
            ServerInfo info = (ServerInfo) e.nextElement();
            info.isRuntimeStale1 = 0xFFFFFFFF ^ 0x70000000;
            info.isRuntimeStale2 = 0xFFFFFFFF ^ 0xb0000000;
        }
    }

    /** The server names and the domain's name. */
    public static synchronized Enumeration getServerKeys() {
        return new Hashtable(serverMap).keys();
    }

    /** The names a community may name after '@': the servers and the domain. */
    public static synchronized Enumeration getServerNames() {
        return new Hashtable(serverMap).keys();
    }

    public static synchronized int getServersNo() {
        return serverMap.size();
    }

    public static synchronized ServerInfo getServerInfo(String name) {
        return name == null ? null : (ServerInfo) serverMap.get(name);
    }

    public static synchronized ServerInfo getAdminServerInfo() {
        return (ServerInfo) serverMap.get(DomainAdmin);
    }

    /**
     * The MBean home of a running server: the admin home for the admin server, the home a managed
     * server binds in its naming tree otherwise (reached as this server's boot user); null when
     * the server cannot be reached.
     */
    public static MBeanHome getMBeanHome(String serverName) {
        if (serverName.equals(adminServerName) || serverName.equals(DomainAdmin)) {
            return adminMBH;
        }
        String url = (String) urls.get(serverName);
        if (url == null) {
            return null;
        }
        try {
            Environment env = new Environment();
            env.setProviderUrl(url);
            env.setSecurityPrincipal(Admin.getInstance().getTimestamp1());
            env.setSecurityCredentials(Admin.getInstance().getTimestamp2());
            Context ctx = env.getInitialContext();
            return (MBeanHome) ctx.lookup(MBeanHome.LOCAL_JNDI_NAME);
        } catch (Exception e) {
            WlsSnmpAgent.log(128, "Server " + serverName + " is not reachable at " + url);
            return null;
        }
    }
}
