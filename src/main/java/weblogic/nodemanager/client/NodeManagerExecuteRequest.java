/*
 * Carries the target address, descriptor and command of one node manager request to a worker
 * thread. There, execute runs the client's executeCommand and passes the outcome to the task.
 */
package weblogic.nodemanager.client;

import java.io.File;
import java.util.Properties;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.nodemanager.NodeManagerException;

/**
 * Runs a node manager command off the caller's thread and ends its task with the outcome.
 */
public class NodeManagerExecuteRequest implements ExecuteRequest {

    private final String listenAddress;
    private final int listenPort;
    private final File logFile;
    private final Properties props;
    private final String command;
    private final NodeManagerTask task;

    public NodeManagerExecuteRequest(String listenAddress, int listenPort, File logFile,
                                     Properties props, String command, NodeManagerTask task) {
        this.listenAddress = listenAddress;
        this.listenPort = listenPort;
        this.logFile = logFile;
        // The descriptor is handed to the client as is, and the client sets its command property
        // on it.
        this.props = props;
        this.command = command;
        this.task = task;
    }

    /**
     * A NodeManagerException becomes the task's error, and null means success. Only a
     * NodeManagerBaseTask is completed, so threads in its waitForCompletion wake up and its status
     * leaves RUNNING.
     */
    public void execute(ExecuteThread thread) {
        NodeManagerException error = null;
        try {
            new NodeManagerClient().executeCommand(listenAddress, listenPort, logFile, props, command);
        } catch (NodeManagerException e) {
            error = e;
        }
        if (task instanceof NodeManagerBaseTask) {
            ((NodeManagerBaseTask) task).complete(error);
        }
    }
}
