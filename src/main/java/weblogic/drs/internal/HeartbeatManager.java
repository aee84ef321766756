package weblogic.drs.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import weblogic.drs.Version;
import weblogic.management.internal.ServerInfo;

/**
 * The versions a heartbeat of this server announces (the newest of each body of data it is the
 * master of), and the servers that heartbeats go to.
 */
public class HeartbeatManager {

    private static final HeartbeatManager manager = new HeartbeatManager();

    private final HashSet items = new HashSet();
    private final HashMap servers = new HashMap();

    public static HeartbeatManager getHeartbeatManager() {
        return manager;
    }

    public synchronized void addItem(Version version) {
        items.add(version);
    }

    public synchronized void removeItem(Version version) {
        items.remove(version);
    }

    public synchronized ArrayList getItems() {
        return new ArrayList(items);
    }

    /** The servers heartbeats go to, as ServerInfo. */
    public synchronized Collection getServerList() {
        return new ArrayList(servers.values());
    }

    /** A server that was reached, known by its name. */
    public synchronized void addServer(String name) {
        if (!servers.containsKey(name)) servers.put(name, ServerInfo.forServer(name));
    }

    public synchronized void removeServer(String name) {
        servers.remove(name);
    }

    /** The heartbeat that announces the current versions. */
    public HeartbeatMessage getHeartbeat() {
        return new HeartbeatMessage(getItems());
    }
}
