package weblogic.nodemanager.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.util.Properties;

import weblogic.nodemanager.NodeManagerException;
import weblogic.nodemanager.internal.NMMessage;
import weblogic.nodemanager.internal.NodeManagerHelper;

/**
 * Sends one command to a node manager and writes its answer, a line at a time, to a log file.
 * The connection is secure when the command descriptor's nodemanager.sslEnabled is true; it then
 * goes through the TLS toolkit, whose licence decides.
 */
public class NodeManagerClient {

    private static final String EXCEPTION = "__COMMAND_EXCEPTION__";

    /** The command name the node manager knows for a command of the client. */
    static String commandTag(String command) {
        if (NodeManagerRuntime.CMD_START.equals(command)) return NodeManagerRuntime.CMD_START_TAG;
        if (NodeManagerRuntime.CMD_KILL.equals(command)) return NodeManagerRuntime.CMD_KILL_TAG;
        return command;
    }

    private static Socket connect(String address, int port, Properties props) throws IOException {
        if ("true".equals(props.getProperty("nodemanager.sslEnabled"))) {
            return weblogic.security.SSL.SSLContext.getInstance("https").getSocketFactoryJSSE()
                .createSocket(address, port);
        }
        return new Socket(address, port);
    }

    /**
     * Runs the command; its answer goes to the log file. A failure that the node manager reports
     * is thrown with its message; when the node manager cannot be reached, the cause of the
     * exception is the ConnectException.
     */
    public void executeCommand(String address, int port, File logFile, Properties props,
                               String command) throws NodeManagerException {
        props.setProperty("command", commandTag(command));
        Socket sock;
        try {
            sock = connect(address, port, props);
        } catch (ConnectException e) {
            throw new NodeManagerException("The node manager at " + address + ":" + port
                                           + " could not be reached: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new NodeManagerException("Connecting to the node manager at " + address + ":"
                                           + port + " failed: " + e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new NodeManagerException("No secure connection to the node manager at "
                                           + address + ":" + port + ": " + e.getMessage(), e);
        }
        String failure = null;
        try {
            new NMMessage(sock, props).send();
            BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), "UTF-8"));
            PrintWriter out = new PrintWriter(new FileWriter(logFile));
            try {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    if (line.indexOf(NodeManagerHelper.getCommandDoneString()) >= 0) break;
                    int i = line.indexOf(EXCEPTION);
                    if (i >= 0) {
                        failure = line.substring(i + EXCEPTION.length());
                        line = failure;
                    }
                    out.println(line);
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new NodeManagerException("The command " + command + " to the node manager at "
                                           + address + ":" + port + " failed: " + e.getMessage(), e);
        } finally {
            try {
                sock.close();
            } catch (IOException e) {
                // closed by the node manager
            }
        }
        if (failure != null) {
            throw new NodeManagerException(failure);
        }
    }
}
