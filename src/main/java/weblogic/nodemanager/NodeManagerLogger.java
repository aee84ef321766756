/*
 * Builds and logs the node manager messages of the NodeManagerLogLocalizer catalog by ID. Each
 * *Loggable method wraps its arguments, in order, in a new Loggable with IDs 300001 to 300019 and
 * logs nothing. Each other method passes its ID and arguments to MessageLogger.log with IDs 300020
 * to 300026 and returns that ID string.
 */
package weblogic.nodemanager;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the NodeManagerLogLocalizer catalog. Each log method logs one message ID
 * with its arguments and returns that ID; each *Loggable method returns the message unlogged.
 */
public class NodeManagerLogger {
    /**
     * Every message names this localizer class, which supplies the text for each ID.
     */
    private static final String LOCALIZER_CLASS = "weblogic.i18n.NodeManagerLogLocalizer";

    /**
     * The only Loggable method with a single argument.
     */
    public static Loggable logErrorNoServerNameLoggable(String arg0) {
        return new Loggable("300001", new Object[] { arg0 }, LOCALIZER_CLASS);
    }

    /**
     * From here through 300019 most Loggable methods take two arguments.
     */
    public static Loggable logErrorNoDomainNameLoggable(String arg0, String arg1) {
        return new Loggable("300002", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorNotAdminSvrLoggable(String arg0, String arg1) {
        return new Loggable("300003", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorAdminSvrStartLoggable(String arg0, String arg1) {
        return new Loggable("300004", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorAdminSvrMonitorLoggable(String arg0, String arg1) {
        return new Loggable("300005", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorAdminSvrGetLogsLoggable(String arg0, String arg1) {
        return new Loggable("300006", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logDebugServerRunningMsgLoggable(String arg0, String arg1) {
        return new Loggable("300007", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    /**
     * Four arguments, the most of any method here; they go into the array in parameter order.
     */
    public static Loggable logErrorFileCreateLoggable(String arg0, String arg1, String arg2, String arg3) {
        return new Loggable("300008", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
    }

    /**
     * One of two Loggable methods with three arguments.
     */
    public static Loggable logErrorNMCmdFailedFileCreateLoggable(String arg0, String arg1, String arg2) {
        return new Loggable("300009", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorNoStartLoggable(String arg0, String arg1) {
        return new Loggable("300010", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorNoUserLoggable(String arg0, String arg1) {
        return new Loggable("300011", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorNoSvrAddrLoggable(String arg0, String arg1) {
        return new Loggable("300012", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorNoSvrPortLoggable(String arg0, String arg1) {
        return new Loggable("300013", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorNoPortLoggable(String arg0, String arg1) {
        return new Loggable("300014", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorLogTypeLoggable(String arg0, String arg1) {
        return new Loggable("300015", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logErrorInternalLoggable(String arg0, String arg1) {
        return new Loggable("300016", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    public static Loggable logNMCmdFailedReasonLoggable(String arg0, String arg1) {
        return new Loggable("300017", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    /**
     * The other three-argument Loggable method.
     */
    public static Loggable logSvrCmdFailedReasonLoggable(String arg0, String arg1, String arg2) {
        return new Loggable("300018", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    }

    public static Loggable logNMNotRunningLoggable(String arg0, String arg1) {
        return new Loggable("300019", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    }

    /**
     * Logs with an empty argument array, then returns the ID so callers can refer to the message.
     */
    public static String logErrorReply() {
        MessageLogger.log("300020", new Object[] {}, LOCALIZER_CLASS);
        return "300020";
    }

    /**
     * The one-argument log methods from here to 300025 follow the same pattern: log first, then
     * return the ID.
     */
    public static String logDebugMsg(String arg0) {
        MessageLogger.log("300021", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "300021";
    }

    public static String logWarningMsg(String arg0) {
        MessageLogger.log("300022", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "300022";
    }

    public static String logNoSSLConnToNM(String arg0) {
        MessageLogger.log("300023", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "300023";
    }

    public static String logRegistrationFailedMessage(String arg0) {
        MessageLogger.log("300024", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "300024";
    }

    public static String logStartupModeNotificationRegFailure(String arg0) {
        MessageLogger.log("300025", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "300025";
    }

    /**
     * The second message logged with no arguments; its ID is the highest in the catalog.
     */
    public static String logStateChangeNotificationFailureMsg() {
        MessageLogger.log("300026", new Object[] {}, LOCALIZER_CLASS);
        return "300026";
    }
}
