// Small replacement for the COM bridge's log (bundled outside library, missing here), written from
// its callers: messages go to standard error, filtered by level (property "bridge.logLevel",
// 0 errors only if enabled in Banner2 ... 3 everything).
package com.lantelio.jintegra;

final class Log {
    static int level = Integer.getInteger("bridge.logLevel", 0).intValue();

    private Log() {
    }

    static void log(int messageLevel, String message) {
        if (messageLevel <= level) {
            System.err.println(message);
        }
    }

    static void log(String message) {
        log(2, message);
    }

    static void logError(String message) {
        if (Banner2.logErrors || level >= 1) {
            System.err.println(message);
        }
    }

    static void error(String message) {
        logError(message);
    }

    static void logWarning(String message) {
        if (Banner2.logWarnings || level >= 1) {
            System.err.println(message);
        }
    }

    static void logMessage(String message) {
        if (Banner2.logInfo || level >= 2) {
            System.err.println(message);
        }
    }

    static void logDebug(String message) {
        if (Banner2.logDebug || level >= 3) {
            System.err.println(message);
        }
    }

    static void printStackTrace(Throwable t) {
        if (level >= 1) {
            t.printStackTrace();
        }
    }
}
