package weblogic.jms.common;

import weblogic.logging.MessageLogger;
import weblogic.logging.Severities;
import weblogic.logging.WLLevel;
import weblogic.utils.Debug;
import weblogic.utils.StackTraceUtils;

/**
 * The debug switches of the JMS subsystem. Each one is on when its system property is "true",
 * for example -Dweblogic.debug.DebugJMSStore=true; debug lines go to the server log.
 */
public final class JMSDebug {

    public static final boolean debugJMSStore = on("DebugJMSStore");
    public static final boolean debugJMSBoot = on("DebugJMSBoot");
    public static final boolean debugJMSBackEnd = on("DebugJMSBackEnd");
    public static final boolean debugJMSCommon = on("DebugJMSCommon");
    public static final boolean debugJMSMessagePath = on("DebugJMSMessagePath");
    public static final boolean debugJMSDistTopic = on("DebugJMSDistTopic");

    private JMSDebug() {
    }

    private static boolean on(String name) {
        return Debug.getCategory("weblogic.debug." + name).isEnabled();
    }

    /** Logs a debug line; the mask names the area it comes from. */
    public static void debug(int mask, String msg) {
        debug(mask, msg, null);
    }

    public static void debug(int mask, String msg, Throwable t) {
        String text = "<JMS " + mask + "> " + msg;
        if (t != null) text += "\n" + StackTraceUtils.throwable2StackTrace(t);
        MessageLogger.log(WLLevel.getLevel(Severities.DEBUG), "JMS", text);
    }
}
