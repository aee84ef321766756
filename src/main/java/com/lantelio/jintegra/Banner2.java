/*
 * Holds fixed switches for logging, caching, callbacks and threads, plus a version string and a
 * translated banner that are built once when the class loads. The first call to printBanner writes
 * that banner to standard error, and later calls do nothing unless bannerPrinted is set back to
 * true.
 */
package com.lantelio.jintegra;

class Banner2 {
    static final boolean logErrors = false;
    static final boolean logWarnings = false;
    static final boolean logInfo = false;
    static final boolean logDebug = false;
    static final boolean logTiming = false;
    static final boolean enableCache = true;
    static final boolean enableCallbacks = true;
    static final boolean enableThreads = true;
    /**
     * Despite its name, true means the banner has not been printed yet; printBanner clears it once
     * the banner is written.
     */
    static boolean bannerPrinted = true;
    static final long buildDate = 891612800000L;
    static final String version = Messages.CONFIG_VERSION + "";
    static final String banner = Messages.translate(Messages.CONFIG_BANNER, version);

    protected static void printBanner() {
        if (bannerPrinted) {
            System.err.println(banner);
            bannerPrinted = false;
        }
    }
}
