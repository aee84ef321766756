/*
 * Logs web container messages through MessageLogger, passing a fixed message ID, its arguments in
 * order, and the catalog's localizer class name. Each method then returns that same ID, so a
 * caller can tell which message was written.
 */
package weblogic.servlet;

import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the HTTPLogLocalizer catalog, the web container's. Each method logs one
 * message ID with its arguments and returns that ID.
 */
public class HTTPLogger {

  /**
   * Named on every call, so all the IDs here are looked up in this one catalog.
   */
  private static final String LOCALIZER_CLASS = "weblogic.i18n.HTTPLogLocalizer";

  public static String logNullDocumentRoot(String context) {
    MessageLogger.log("101000", new Object[] {context}, LOCALIZER_CLASS);
    return "101000";
  }

  public static String logNoDocRootWarning(String context, String docRoot) {
    MessageLogger.log("101001", new Object[] {context, docRoot}, LOCALIZER_CLASS);
    return "101001";
  }

  public static String logNoDocRoot(String context, String path) {
    MessageLogger.log("101002", new Object[] {context, path}, LOCALIZER_CLASS);
    return "101002";
  }

  public static String logCouldNotResolveTaglibLocation(String context, String location) {
    MessageLogger.log("101003", new Object[] {context, location}, LOCALIZER_CLASS);
    return "101003";
  }

  /**
   * The exception goes in as the last argument object, alongside the strings, not as a separate
   * throwable.
   */
  public static String logListenerParseException(String context, String location, Exception exception) {
    MessageLogger.log("101004", new Object[] {context, location, exception}, LOCALIZER_CLASS);
    return "101004";
  }

  public static String logCannotLoadImplicitTlds(String context, Exception exception) {
    MessageLogger.log("101005", new Object[] {context, exception}, LOCALIZER_CLASS);
    return "101005";
  }

  public static String logCannotFindTLD(String context, String entry) {
    MessageLogger.log("101006", new Object[] {context, entry}, LOCALIZER_CLASS);
    return "101006";
  }
}
