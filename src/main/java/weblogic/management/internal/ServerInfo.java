/*
 * Immutable, serializable record of a server's name, listen address, listen port and whether that
 * port is secure. forServer fills it from the admin Server MBean of that name.
 */
package weblogic.management.internal;

import java.io.Serializable;

import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;

/**
 * The name and listen address of a server of the domain.
 */
public final class ServerInfo implements Serializable {
    static final long serialVersionUID = 1L;

    private final String serverName;
    private final String listenAddress;
    private final int listenPort;
    private final boolean listenPortSecure;

    public ServerInfo(String serverName, String listenAddress, int listenPort, boolean listenPortSecure) {
        this.serverName = serverName;
        this.listenAddress = listenAddress;
        this.listenPort = listenPort;
        this.listenPortSecure = listenPortSecure;
    }

    /** The server of this name as the domain's configuration has it; without it, only its name. */
    public static ServerInfo forServer(String name) {
        try {
            ServerMBean s = (ServerMBean) Admin.getInstance().getAdminMBeanHome().getAdminMBean(name, "Server");
            // The secure flag is always false here, whatever the MBean holds; only the public
            // constructor can set it to true.
            return new ServerInfo(name, s.getListenAddress(), s.getListenPort(), false);
        } catch (Exception e) {
            // Any failure of the lookup, such as no MBean of that name or a failed cast, gives
            // address null and port 0 instead of an exception.
            return new ServerInfo(name, null, 0, false);
        }
    }

    public String getServerName() {
        return serverName;
    }

    public String getListenAddress() {
        return listenAddress;
    }

    public int getListenPort() {
        return listenPort;
    }

    public boolean isListenPortSecure() {
        return listenPortSecure;
    }

    /**
     * With the fallback values this gives, for example, ms1@null:0.
     */
    public String toString() {
        return serverName + "@" + listenAddress + ":" + listenPort;
    }
}
