// Small replacement for the COM bridge's per-thread call context (bundled outside library, missing
// here), written from IncomingCall: the id of the object an incoming call is for.
package com.lantelio.jintegra;

final class CallContext {
    private static ThreadLocal objectId = new ThreadLocal();

    private CallContext() {
    }

    static void setObjectId(Uuid id) {
        objectId.set(id);
    }

    static void clear() {
        objectId.set(null);
    }
}
