// Small replacement for the COM bridge's dispatch settings (bundled outside library, missing here),
// written from IncomingCall: whether calls run on the thread of their object's proxy (setting
// "bridge.proxyThreadContext") rather than by object id.
package com.lantelio.jintegra;

final class DispatchConfig {
    private DispatchConfig() {
    }

    static boolean useProxyThreadContext() {
        return Boolean.getBoolean("bridge.proxyThreadContext");
    }
}
