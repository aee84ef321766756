package weblogic.nodemanager.internal;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Writes the answer of a command to its client, a line at a time, and ends it with the
 * command-done line; lines without a client go to the node manager's log.
 */
public class OutputHandler {

    /** Writes a line to the client's stream (the node manager's log when it has none). */
    public synchronized void write(String msg, OutputStream out, boolean flush) throws IOException {
        if (out == null) {
            NodeManagerHelper.printLog(msg, "Info");
            return;
        }
        out.write((msg + "\n").getBytes("UTF-8"));
        if (flush) out.flush();
    }

    /** Writes a line to the node manager's log. */
    public void write(String msg) throws IOException {
        write(msg, null, true);
    }

    /** Ends the answer: the command-done line, then the connection is closed. */
    public synchronized void done(Socket sock, OutputStream out) {
        try {
            if (out != null) {
                out.write((NodeManagerHelper.getCommandDoneString() + "\n").getBytes("UTF-8"));
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
        if (sock != null) {
            try {
                sock.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }
}
