// Small replacement for the COM bridge's runtime class (bundled outside library, missing here),
// written from its callers: the flow flags its code tests (always off), the executor and scheduler,
// and the initialization that DispatchInitAction runs, behind the licence check.
package com.lantelio.jintegra;

import com.dorrotor.license.LicenseException;
import com.dorrotor.license.LicenseFactory;
import com.lantelio.spi.Executor;

import java.security.AccessController;

public class Dispatch {
    static boolean flowFlag = false;
    static boolean altFlow = false;
    static boolean controlFlag = false;
    static boolean fallThrough = false;

    private static Executor executor;
    private static boolean initialized = false;
    private static boolean initializing = false;

    /** Checks the licence; DispatchInitAction then installs the executor. */
    static void initialize() {
        if (LicenseFactory.getLicense(Dispatch.class) == null) {
            throw new LicenseException(Messages.NO_LICENSE);
        }
    }

    static void finishInitialization() {
        initialized = true;
    }

    private static synchronized void ensureInitialized() {
        if (initialized || initializing) {
            return;
        }
        initializing = true;
        try {
            AccessController.doPrivileged(new DispatchInitAction());
        } finally {
            initializing = false;
        }
    }

    static void setExecutor(Executor e) {
        executor = e;
    }

    static Executor getExecutor() {
        return executor;
    }

    static Executor getScheduler() {
        ensureInitialized();
        return executor;
    }

    static boolean isSchedulerEnabled() {
        return Banner2.enableThreads;
    }

    static boolean isAsyncRelease() {
        return Banner2.enableThreads;
    }

    /** The native mode needs the Windows COM libraries, which this build does not have. */
    static boolean isNativeMode() {
        return false;
    }
}
