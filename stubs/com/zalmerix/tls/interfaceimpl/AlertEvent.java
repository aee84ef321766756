/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.interfaceimpl;

/** An alert sent or received. A warning other than close_notify is ignored. */
public class AlertEvent extends java.util.EventObject {
    private final boolean fatal;
    private final int type;

    public AlertEvent(Object source, boolean fatal, int type) {
        super(source);
        this.fatal = fatal;
        this.type = type;
    }

    public boolean isFatal() {
        return fatal;
    }

    public int getType() {
        return type;
    }

    public boolean isIgnored() {
        return !fatal;
    }

    public String toString() {
        return (fatal ? "FATAL" : "WARNING") + " alert " + type;
    }
}
