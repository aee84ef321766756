/*
 * Wraps MessageLogger.log with one static method per message of the log-search catalog. Each
 * method hands MessageLogger a fixed ID, its arguments in an Object array and the localizer class
 * name, then returns that same literal. Primitive arguments are boxed so they fit the array, and
 * messages without arguments pass an empty array.
 */
package weblogic.management.internal;

import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the log search. Each log method logs one message of the
 * LogMgmtLogLocalizer catalog and returns its ID.
 */
public class LogMgmtLogger {

  /**
   * Passed by class name on every call, so each message is looked up in this one catalog.
   */
  private static final String LOCALIZER_CLASS = "weblogic.i18n.LogMgmtLogLocalizer";

  public static String logNotAdminServer() {
    MessageLogger.log("170001", new Object[0], LOCALIZER_CLASS);
    return "170001";
  }

  public static String logInvalidEndTimeForSearch(Object beginTime, Object endTime) {
    MessageLogger.log("170002", new Object[] { beginTime, endTime }, LOCALIZER_CLASS);
    return "170002";
  }

  public static String logMaxMsgReached(long count) {
    // The count is boxed because message arguments travel as Objects.
    MessageLogger.log("170003", new Object[] { new Long(count) }, LOCALIZER_CLASS);
    return "170003";
  }

  public static String logSearchComplete() {
    MessageLogger.log("170004", new Object[0], LOCALIZER_CLASS);
    return "170004";
  }

  public static String logMissingField(String file, int line) {
    // File and line identify where parsing failed; the int line is boxed for the argument array.
    MessageLogger.log("170005", new Object[] { file, new Integer(line) }, LOCALIZER_CLASS);
    return "170005";
  }

  public static String logInvalidDate(String file, int line) {
    MessageLogger.log("170006", new Object[] { file, new Integer(line) }, LOCALIZER_CLASS);
    return "170006";
  }

  public static String logParsingError(String file, int line) {
    MessageLogger.log("170007", new Object[] { file, new Integer(line) }, LOCALIZER_CLASS);
    return "170007";
  }
}
