// Small replacement for the COM bridge's start of the incoming side (bundled outside library, missing
// here), written from LocalConnectionHandler: once the listener runs, the leases of exported objects
// are checked every two minutes.
package com.lantelio.jintegra;

import com.lantelio.spi.Executable;

final class Bootstrap {
    static final long LEASE_CHECK_INTERVAL_MS = 120000L;

    private Bootstrap() {
    }

    static void init() {
        Dispatch.getScheduler().executeRepeatedly(new Executable() {
            public void execute() {
                ProxyRegistry.checkLeases(System.currentTimeMillis());
            }
        }, LEASE_CHECK_INTERVAL_MS);
    }
}
