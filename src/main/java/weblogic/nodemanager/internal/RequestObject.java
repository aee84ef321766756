package weblogic.nodemanager.internal;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A start request that waits for its server: the client of the request gets the server's output
 * until the server logs that it reached the state of its startup mode (RUNNING, or STANDBY),
 * and then the end of the answer. Until the server is past STANDBY the start can be cancelled.
 */
public class RequestObject {

    private final String hashkey;
    private final String startupMode;
    private final Request request;
    private LogReader outputReader;
    private LogReader errorReader;
    private boolean cancellable = true;
    private boolean cancelled;
    private boolean finished;

    public RequestObject(String hashkey, LogReader outputReader, LogReader errorReader,
                         String startupMode, Request request) {
        this.hashkey = hashkey;
        this.outputReader = outputReader;
        this.errorReader = errorReader;
        this.startupMode = startupMode;
        this.request = request;
    }

    public OutputHandler getOutputHandler() {
        return request.getOutputHandler();
    }

    public OutputStream getResultOutputStream() {
        return request.getResultOutputStream();
    }

    public Socket getSocket() {
        return request.getSocket();
    }

    public synchronized void setLogReaders(LogReader outputReader, LogReader errorReader) {
        stopReaders();
        this.outputReader = outputReader;
        this.errorReader = errorReader;
    }

    private void stopReaders() {
        if (outputReader != null) outputReader.stopReading();
        if (errorReader != null) errorReader.stopReading();
    }

    /** The state the server must reach for the start to be complete. */
    private String targetState() {
        return "STANDBY".equalsIgnoreCase(startupMode) ? "STANDBY" : "RUNNING";
    }

    /** Whether this line of the server's output shows it reached its target state. */
    public boolean isComplete(String line) {
        return line.indexOf("<000365>") >= 0 && line.indexOf(targetState()) >= 0;
    }

    /** Sends a line of the server's output to the client. */
    public synchronized void forward(String line) {
        if (finished || getResultOutputStream() == null) return;
        try {
            getOutputHandler().write(line, getResultOutputStream(), true);
        } catch (IOException e) {
            // the client went away; the start goes on
        }
    }

    private synchronized boolean finish() {
        if (finished) return false;
        finished = true;
        stopReaders();
        return true;
    }

    public void success() {
        if (!finish()) return;
        NodeManagerHelper.setProcState(hashkey, targetState());
        Request.removeNMMonEntryScavengerTask(hashkey);
        reply("Server " + hashkey + " reached state " + targetState());
    }

    public void failure() {
        failure(null);
    }

    public void failure(Throwable t) {
        if (!finish()) return;
        reply("__COMMAND_EXCEPTION__" + "The start of server " + hashkey + " failed"
              + (t == null ? "" : ": " + t.getMessage()));
    }

    private void reply(String msg) {
        try {
            getOutputHandler().write(msg, getResultOutputStream(), true);
        } catch (IOException e) {
            // the client went away
        }
        getOutputHandler().done(getSocket(), getResultOutputStream());
    }

    public synchronized boolean isCancellable() {
        return cancellable;
    }

    public synchronized void setIsCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Cancels the start when it still can be; returns whether it was. */
    public boolean cancel() {
        synchronized (this) {
            if (!cancellable) return false;
            cancelled = true;
        }
        failure(new Exception("cancelled"));
        return true;
    }

    public String toString() {
        return "RequestObject[" + hashkey + ", " + targetState() + (cancelled ? ", cancelled" : "") + "]";
    }
}
