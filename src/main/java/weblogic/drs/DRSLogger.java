/*
 * Logs the messages of the DRS localizer catalog through MessageLogger, with one static method per
 * message ID. Each method wraps its string arguments in an Object array in the order given and
 * logs them under its fixed ID, together with the localizer class name. It then returns that same
 * ID string, so a caller gets back the ID it just logged.
 */
package weblogic.drs;

import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the DRSLogLocalizer catalog. Each method logs one message ID with its
 * arguments and returns that ID.
 */
public class DRSLogger {
    /**
     * Names the localizer class that is passed with every message these methods log.
     */
    private static final String LOCALIZER_CLASS = "weblogic.i18n.DRSLogLocalizer";

    /**
     * IDs run in sequence from 002500 here to 002510 in the last method. Each return value must
     * stay equal to the ID in its log call.
     */
    public static String logFailedToCommitEmptyUpdateList(String arg0, String arg1) {
        MessageLogger.log("002500", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "002500";
    }

    public static String logFailedToSendAck(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("002501", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "002501";
    }

    public static String logFailedToSendNak(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("002502", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "002502";
    }

    public static String logFailedToSendCancelMessage(String arg0, String arg1, String arg2) {
        MessageLogger.log("002503", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "002503";
    }

    public static String logFailedToSendCommitMessage(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("002504", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "002504";
    }

    public static String logFailedToSendGetDeltasRequest(String arg0, String arg1) {
        MessageLogger.log("002505", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "002505";
    }

    public static String logFailedToSendGetDeltasResponse(String arg0, String arg1, String arg2) {
        MessageLogger.log("002506", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "002506";
    }

    public static String logGetDeltasRequestTimedOut(String arg0, String arg1) {
        MessageLogger.log("002507", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "002507";
    }

    public static String logInvalidTimeoutValue(String arg0) {
        MessageLogger.log("002508", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "002508";
    }

    public static String logPendingUpdateAlreadyPresent(String arg0) {
        MessageLogger.log("002509", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "002509";
    }

    /**
     * This is the last ID the class logs. A new message needs its own method, and that method must
     * return the ID it logs.
     */
    public static String logUpdateTimeoutTriggerFailure(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("002510", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "002510";
    }
}
