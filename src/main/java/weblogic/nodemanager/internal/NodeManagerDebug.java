package weblogic.nodemanager.internal;

/**
 * Debug output of the node manager and its client: printed when debugging is on (the command's
 * nodemanager.debugEnabled, or -Dweblogic.nodemanager.debugEnabled=true).
 */
public final class NodeManagerDebug {

    private static volatile boolean debugEnabled = Boolean.getBoolean("weblogic.nodemanager.debugEnabled");

    private NodeManagerDebug() {
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled || Boolean.getBoolean("weblogic.nodemanager.debugEnabled");
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void log(String msg) {
        if (debugEnabled) {
            NodeManagerHelper.printLog(msg, "Debug", 0);
        }
    }
}
