package weblogic.drs.internal;

import weblogic.logging.MessageLogger;
import weblogic.logging.Severities;
import weblogic.logging.WLLevel;

/**
 * Debug output of the data replication service, to the server's log; the callers check the
 * server's DRS debug switches first.
 */
public final class DRSDebug {

    private DRSDebug() {
    }

    public static void log(String msg) {
        MessageLogger.log(WLLevel.getLevel(Severities.DEBUG), "DRS", msg);
    }
}
