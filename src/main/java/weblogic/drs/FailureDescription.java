/*
 * Pairs a server's name with the exception an update met on it, and prints them as "server:
 * reason".
 */
package weblogic.drs;

import java.io.Serializable;

/**
 * Why an update failed on one server.
 */
public class FailureDescription implements Serializable {
    static final long serialVersionUID = 1L;

    private final String server;
    /**
     * Kept as given; a null reason prints as "null".
     */
    private final Exception reason;

    public FailureDescription(String server, Exception reason) {
        this.server = server;
        this.reason = reason;
    }

    public String getServer() {
        return server;
    }

    public Exception getReason() {
        return reason;
    }

    public String toString() {
        return server + ": " + reason;
    }
}
