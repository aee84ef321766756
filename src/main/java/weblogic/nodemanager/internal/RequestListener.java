/*
 * Runs once per accepted connection on its own thread, named after the client's address: reads the
 * client's descriptor, requires a command property, and starts a Request that answers on the same
 * socket. A failed read or a missing command is logged as a warning and the socket is closed.
 */
package weblogic.nodemanager.internal;

import java.io.IOException;
import java.net.Socket;
import java.util.Properties;

/**
 * Reads the command descriptor a client sent on a new connection and hands it to a Request.
 */
public class RequestListener extends Thread {

    private final Socket sock;

    public RequestListener(Socket sock) {
        super("NodeManager request " + sock.getRemoteSocketAddress());
        this.sock = sock;
    }

    public void run() {
        Properties descriptor;
        try {
            descriptor = new NMMessage(sock).receive();
            if (descriptor.getProperty("command") == null) {
                throw new IOException("no command");
            }
            new Request(descriptor, NodeManagerHelper.getOutputHandler(), sock, sock.getOutputStream(),
                        NodeManagerHelper.getProcessControlFactory(), true).start();
        } catch (IOException e) {
            // Closing happens only on this path; on success the socket stays open, since the
            // Request writes its answer to it.
            NodeManagerHelper.printLog("Bad request from " + sock.getRemoteSocketAddress() + ": " + e.getMessage(), "Warning");
            try {
                sock.close();
            } catch (IOException ignored) {
                // gone
            }
        }
    }
}
