package weblogic.nodemanager;

import java.net.Socket;

import weblogic.nodemanager.internal.LogReader;

/**
 * Runs one node manager command on a server process: start it (online), kill it (offline), or
 * send its logs.
 */
public interface ProcessControl {

    /** The client connection the answer goes to; null for commands of the node manager itself. */
    public void setSocket(Socket sock);

    public void executeCommand() throws NodeManagerException;

    /** The reader of the started server's output, or null before online ran. */
    public LogReader getOutputLogReader();

    public LogReader getErrorLogReader();
}
