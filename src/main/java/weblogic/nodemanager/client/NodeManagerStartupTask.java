package weblogic.nodemanager.client;

import java.io.File;

import weblogic.management.configuration.ServerMBean;

/**
 * The start of a managed server through its node manager; it can be cancelled while the server
 * starts.
 */
public class NodeManagerStartupTask extends NodeManagerBaseTask {

    private final NodeManagerRuntime runtime;
    private final ServerMBean server;

    public NodeManagerStartupTask(String description, File logFile, NodeManagerRuntime runtime,
                                  ServerMBean server) {
        super(description, logFile);
        this.runtime = runtime;
        this.server = server;
    }

    public ServerMBean getServer() {
        return server;
    }

    public void cancel() throws Exception {
        if (!runtime.cancelStartup(server)) {
            throw new Exception("The start of server " + server.getName() + " can no longer be cancelled");
        }
    }
}
