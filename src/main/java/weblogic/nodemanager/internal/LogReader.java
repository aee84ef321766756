package weblogic.nodemanager.internal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * Follows an output file of a starting server: each new line goes to the client that asked for
 * the start, and a line of the output that shows the server reached its state completes the
 * start request.
 */
public class LogReader extends Thread {

    private final File file;
    private final String hashkey;
    private final boolean isOutput;
    private volatile boolean reading = true;
    private static final int MAX_PENDING = 1000;
    private final ArrayList pending = new ArrayList();

    public LogReader(File file, String hashkey, boolean isOutput) {
        super("NodeManager LogReader " + file.getName());
        this.file = file;
        this.hashkey = hashkey;
        this.isOutput = isOutput;
        setDaemon(true);
    }

    public void stopReading() {
        reading = false;
        interrupt();
    }

    public void run() {
        RandomAccessFile in = null;
        try {
            while (reading && in == null) {
                if (file.exists()) {
                    in = new RandomAccessFile(file, "r");
                } else {
                    Thread.sleep(200);
                }
            }
            StringBuffer line = new StringBuffer();
            while (reading) {
                int c = in.read();
                if (c < 0) {
                    if (!pending.isEmpty()) handle(null);
                    Thread.sleep(200);
                    continue;
                }
                if (c != '\n') {
                    line.append((char) c);
                    continue;
                }
                handle(line.toString());
                line.setLength(0);
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (IOException e) {
            NodeManagerHelper.printLog("Could not read " + file + ": " + e.getMessage(), "Warning");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Hands a line (null: none) to the start request; lines that come before the request is
     * registered wait for it.
     */
    private void handle(String line) {
        if (line != null) {
            pending.add(line);
            if (pending.size() > MAX_PENDING) pending.remove(0);
        }
        RequestManager manager = RequestManager.getRequestManager();
        RequestObject request = manager.getRequest(hashkey);
        if (request == null) return;
        while (!pending.isEmpty()) {
            String l = (String) pending.remove(0);
            request.forward(l);
            if (isOutput && manager.isComplete(hashkey, l)) {
                manager.success(hashkey);
                pending.clear();
                return;
            }
        }
    }
}
