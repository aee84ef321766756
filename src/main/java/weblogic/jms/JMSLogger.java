/*
 * Each static method hands MessageLogger.log a fixed message ID, its own parameters packed into an
 * Object array in declared order, and the localizer class name, then returns the same ID string.
 * No state is kept, so the methods can be called from any thread in any order. int and long
 * parameters are boxed before packing, because the array holds only objects.
 */
package weblogic.jms;

import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the JMSLogLocalizer catalog. Each method logs one message ID with its
 * arguments and returns that ID.
 */
public class JMSLogger {
    /**
     * The class name is passed on every call so MessageLogger can find the text of each ID. It is
     * a string, not a class reference, so this class never loads the localizer itself.
     */
    private static final String LOCALIZER_CLASS = "weblogic.i18n.JMSLogLocalizer";

    /**
     * The three stack-trace methods differ only in the ID they log, and each passes the Throwable
     * as the sole array element.
     */
    public static String logStackTrace(Throwable arg0) {
        MessageLogger.log("040001", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "040001";
    }

    public static String logStackTraceDebug(Throwable arg0) {
        MessageLogger.log("040002", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "040002";
    }

    public static String logStackTraceLinked(Throwable arg0) {
        MessageLogger.log("040003", new Object[] { arg0 }, LOCALIZER_CLASS);
        return "040003";
    }

    /**
     * Of the five arguments, the int at index 3 is wrapped in Integer and the long at index 4 in
     * Long, so each array position equals its parameter position.
     */
    public static String logStoreOpen(String arg0, String arg1, String arg2, int arg3, long arg4) {
        MessageLogger.log("040010", new Object[] { arg0, arg1, arg2, new Integer(arg3), new Long(arg4) }, LOCALIZER_CLASS);
        return "040010";
    }

    /**
     * Both long parameters are wrapped in Long, at indexes 3 and 4, and the three strings come
     * first unchanged.
     */
    public static String logStoreScanComplete(String arg0, String arg1, String arg2, long arg3, long arg4) {
        MessageLogger.log("040011", new Object[] { arg0, arg1, arg2, new Long(arg3), new Long(arg4) }, LOCALIZER_CLASS);
        return "040011";
    }

    public static String logStoreFileMissing(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("040012", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "040012";
    }

    public static String logAttemptToReadFutureFailure(String arg0, String arg1, String arg2) {
        MessageLogger.log("040013", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040013";
    }

    public static String logAutoCreateFileStoreDirectory(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("040014", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "040014";
    }

    /**
     * This is the widest all-string call: the six strings go into the array as given, at index 0
     * through 5.
     */
    public static String logFileStoreTwoBasePathWarning(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) {
        MessageLogger.log("040015", new Object[] { arg0, arg1, arg2, arg3, arg4, arg5 }, LOCALIZER_CLASS);
        return "040015";
    }

    /**
     * The types are mixed: strings sit at 0 to 3, the int is boxed at index 4, and the Exception
     * object itself, not its message, is at index 5.
     */
    public static String logFileStoreCorruption(String arg0, String arg1, String arg2, String arg3, int arg4, Exception arg5) {
        MessageLogger.log("040016", new Object[] { arg0, arg1, arg2, arg3, new Integer(arg4), arg5 }, LOCALIZER_CLASS);
        return "040016";
    }

    public static String logFileStorePolicy(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("040017", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "040017";
    }

    /**
     * Here the Throwable is the last element, at index 3, unlike the stack-trace methods where it
     * is the only one.
     */
    public static String logFailedToLoadNativeFileDriver(String arg0, String arg1, String arg2, Throwable arg3) {
        MessageLogger.log("040018", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "040018";
    }

    public static String logFileTruncationError(String arg0, String arg1, String arg2, long arg3, long arg4) {
        MessageLogger.log("040019", new Object[] { arg0, arg1, arg2, new Long(arg3), new Long(arg4) }, LOCALIZER_CLASS);
        return "040019";
    }

    public static String logSynchronousWritesCommandLineDeprecated(String arg0, String arg1) {
        MessageLogger.log("040020", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040020";
    }

    /**
     * The IDs start a new run at 040030 after 040020. Each method writes its ID literal twice,
     * once logged and once returned, and both must be kept equal when an ID changes.
     */
    public static String logJDBCStoreOpen(String arg0, String arg1, String arg2, String arg3) {
        MessageLogger.log("040030", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
        return "040030";
    }

    /**
     * A single long follows the string and is boxed as Long at index 1.
     */
    public static String logJDBCStoreScanComplete(String arg0, long arg1) {
        MessageLogger.log("040031", new Object[] { arg0, new Long(arg1) }, LOCALIZER_CLASS);
        return "040031";
    }

    /**
     * This method and the four after it each take two strings and share one shape, with only the
     * ID differing, so swapped arguments would not be caught by the compiler.
     */
    public static String logSQLError(String arg0, String arg1) {
        MessageLogger.log("040032", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040032";
    }

    public static String logSQLErrorCode(String arg0, String arg1) {
        MessageLogger.log("040033", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040033";
    }

    public static String logSQLErrorState(String arg0, String arg1) {
        MessageLogger.log("040034", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040034";
    }

    public static String logSetVersionError(String arg0, String arg1) {
        MessageLogger.log("040035", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040035";
    }

    public static String logVersionError(String arg0, String arg1) {
        MessageLogger.log("040036", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040036";
    }

    public static String logMigrationError(String arg0, String arg1) {
        MessageLogger.log("040037", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040037";
    }

    /**
     * The IDs jump again, to 040040, so the numbering is not contiguous and a new method cannot
     * take its ID from its neighbour's.
     */
    public static String logAlertMigrationEnabledIsOff(String arg0, String arg1) {
        MessageLogger.log("040040", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040040";
    }

    public static String logAlertPartialMigration(String arg0, String arg1) {
        MessageLogger.log("040041", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040041";
    }

    public static String logAlertReplyToDestError(String arg0, String arg1, String arg2) {
        MessageLogger.log("040042", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040042";
    }

    /**
     * The int second parameter becomes an Integer at index 1; MessageLogger never receives a
     * primitive from this class.
     */
    public static String logAlertMsgPriorityModified(String arg0, int arg1) {
        MessageLogger.log("040043", new Object[] { arg0, new Integer(arg1) }, LOCALIZER_CLASS);
        return "040043";
    }

    public static String logErrorMigrationIllegalState(String arg0, String arg1) {
        MessageLogger.log("040044", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040044";
    }

    public static String logErrorStoreNotEmpty(String arg0, String arg1) {
        MessageLogger.log("040045", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040045";
    }

    /**
     * The Exception goes in as the third element. The four methods from 040046 to 040049 have
     * identical parameter lists: two strings and an Exception.
     */
    public static String logErrorMigrationFailed(String arg0, String arg1, Exception arg2) {
        MessageLogger.log("040046", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040046";
    }

    public static String logErrorMigrationOtherFailure(String arg0, String arg1, Exception arg2) {
        MessageLogger.log("040047", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040047";
    }

    public static String logErrorIOFailure(String arg0, String arg1, Exception arg2) {
        MessageLogger.log("040048", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040048";
    }

    public static String logErrorUpgradeHelperImpl(String arg0, String arg1, Exception arg2) {
        MessageLogger.log("040049", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040049";
    }

    /**
     * One string then the int, boxed at index 1: the same shape as logAlertMsgPriorityModified but
     * with a different ID.
     */
    public static String logErrorWrongJarFile(String arg0, int arg1) {
        MessageLogger.log("040050", new Object[] { arg0, new Integer(arg1) }, LOCALIZER_CLASS);
        return "040050";
    }

    public static String logErrorDurTopicNotFound(String arg0, String arg1, String arg2) {
        MessageLogger.log("040051", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040051";
    }

    public static String logErrorDeleteDDLFile(String arg0, String arg1) {
        MessageLogger.log("040052", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040052";
    }

    /**
     * The int sits between strings: it is boxed at index 2, and the last string stays at index 3,
     * so argument order is kept.
     */
    public static String logInfoStartMigration2(String arg0, String arg1, int arg2, String arg3) {
        MessageLogger.log("040053", new Object[] { arg0, arg1, new Integer(arg2), arg3 }, LOCALIZER_CLASS);
        return "040053";
    }

    public static String logInfoMigrationOkay2(String arg0, String arg1, int arg2, String arg3) {
        MessageLogger.log("040054", new Object[] { arg0, arg1, new Integer(arg2), arg3 }, LOCALIZER_CLASS);
        return "040054";
    }

    public static String logInfoCleanUpOldTables(String arg0, String arg1) {
        MessageLogger.log("040055", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
        return "040055";
    }

    /**
     * Three elements: two strings, then the int as an Integer at index 2.
     */
    public static String logInfoDetectHasMigrated(String arg0, String arg1, int arg2) {
        MessageLogger.log("040056", new Object[] { arg0, arg1, new Integer(arg2) }, LOCALIZER_CLASS);
        return "040056";
    }

    /**
     * This method and the next box their long third parameter as Long at index 2, and they differ
     * only in ID.
     */
    public static String logInfoMessagesMigrated(String arg0, String arg1, long arg2) {
        MessageLogger.log("040057", new Object[] { arg0, arg1, new Long(arg2) }, LOCALIZER_CLASS);
        return "040057";
    }

    public static String logInfoMsgReferencesMigrated(String arg0, String arg1, long arg2) {
        MessageLogger.log("040058", new Object[] { arg0, arg1, new Long(arg2) }, LOCALIZER_CLASS);
        return "040058";
    }

    /**
     * The five methods from 040059 to 040063 each take three strings and pass them on unchanged.
     */
    public static String logInfoMsgQueueNotFound(String arg0, String arg1, String arg2) {
        MessageLogger.log("040059", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040059";
    }

    public static String logInfoNotConfiguredQueue(String arg0, String arg1, String arg2) {
        MessageLogger.log("040060", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040060";
    }

    public static String logInfoNotConfiguredTopic(String arg0, String arg1, String arg2) {
        MessageLogger.log("040061", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040061";
    }

    public static String logInfoWrongQueue(String arg0, String arg1, String arg2) {
        MessageLogger.log("040062", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040062";
    }

    public static String logInfoWrongTopic(String arg0, String arg1, String arg2) {
        MessageLogger.log("040063", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
        return "040063";
    }

    /**
     * The last two methods mirror each other, with three strings and an int boxed at index 3, and
     * they carry the highest IDs, 040064 and 040065.
     */
    public static String logInfoNotMigratedDurableSubscribers(String arg0, String arg1, String arg2, int arg3) {
        MessageLogger.log("040064", new Object[] { arg0, arg1, arg2, new Integer(arg3) }, LOCALIZER_CLASS);
        return "040064";
    }

    public static String logInfoNotMigratedMessages(String arg0, String arg1, String arg2, int arg3) {
        MessageLogger.log("040065", new Object[] { arg0, arg1, arg2, new Integer(arg3) }, LOCALIZER_CLASS);
        return "040065";
    }
}
