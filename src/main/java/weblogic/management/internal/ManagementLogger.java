/*
 * Writes the management layer's messages through MessageLogger, each one under a fixed message ID
 * from the ManagementLogLocalizer catalog. A log method packs its arguments into an Object array
 * in the order it takes them, passes array, ID and catalog class name to MessageLogger.log, and
 * returns that same ID so callers can refer to the entry. A Loggable method builds the same ID,
 * arguments and class name into a Loggable and logs nothing, leaving the caller to decide when or
 * whether to log it. The class keeps no state beyond the catalog name.
 */
package weblogic.management.internal;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the management layer.
 * Each log method logs one message of the ManagementLogLocalizer catalog and returns its ID;
 * each ...Loggable method returns the message unlogged.
 */
public class ManagementLogger {

  /**
   * The catalog is named by a string rather than a class reference, so this class does not depend
   * on the localizer class at compile time.
   */
  private static final String LOCALIZER_CLASS = "weblogic.i18n.ManagementLogLocalizer";

  public static String logAdminServerUnavailable(String reason) {
    // The returned string is the same ID that was logged, so the two must be changed together.
    MessageLogger.log("141000", new Object[] { reason }, LOCALIZER_CLASS);
    return "141000";
  }

  public static String logAppManagerError(Throwable t) {
    MessageLogger.log("141001", new Object[] { t }, LOCALIZER_CLASS);
    return "141001";
  }

  /**
   * The object name is typed Object, so either an ObjectName or a String can be passed.
   */
  public static String logAttributeNotFoundException(Object objectName, String attribute, String method, Throwable t) {
    MessageLogger.log("141002", new Object[] { objectName, attribute, method, t }, LOCALIZER_CLASS);
    return "141002";
  }

  public static String logCNFE(Throwable t) {
    MessageLogger.log("141003", new Object[] { t }, LOCALIZER_CLASS);
    return "141003";
  }

  public static String logConfigXmlDecryptionFailure(String domain, String attribute, String value, String reason) {
    MessageLogger.log("141004", new Object[] { domain, attribute, value, reason }, LOCALIZER_CLASS);
    return "141004";
  }

  public static String logCreateAbstractMBeanWarning(String type) {
    MessageLogger.log("141005", new Object[] { type }, LOCALIZER_CLASS);
    return "141005";
  }

  public static String logCreateTriggerFailed(Throwable t) {
    MessageLogger.log("141006", new Object[] { t }, LOCALIZER_CLASS);
    return "141006";
  }

  public static String logDeployFailedForInternalApp(String app, Throwable t) {
    MessageLogger.log("141007", new Object[] { app, t }, LOCALIZER_CLASS);
    return "141007";
  }

  public static String logDisableNotificationFailed(String message, String className, String method) {
    MessageLogger.log("141008", new Object[] { message, className, method }, LOCALIZER_CLASS);
    return "141008";
  }

  public static String logDiscoverManagedServerStarted() {
    // Messages without arguments still pass an empty array, never null.
    MessageLogger.log("141009", new Object[] { }, LOCALIZER_CLASS);
    return "141009";
  }

  public static Loggable logDynamicInvocationErrorLoggable(String action, String objectName, String method, String argTypes, String args, Throwable t) {
    // Builds the message without logging it.
    return new Loggable("141010", new Object[] { action, objectName, method, argTypes, args, t }, LOCALIZER_CLASS);
  }

  public static String logEmptyApplicationWarning(String file) {
    MessageLogger.log("141011", new Object[] { file }, LOCALIZER_CLASS);
    return "141011";
  }

  public static String logErrorCleaningUpApplicationTempDir(String dir, Throwable t) {
    MessageLogger.log("141012", new Object[] { dir, t }, LOCALIZER_CLASS);
    return "141012";
  }

  public static String logErrorCreatingDomainLogHandler(Throwable t) {
    MessageLogger.log("141013", new Object[] { t }, LOCALIZER_CLASS);
    return "141013";
  }

  public static String logErrorDeployingApplicationAny(String app, Throwable t) {
    MessageLogger.log("141014", new Object[] { app, t }, LOCALIZER_CLASS);
    return "141014";
  }

  public static String logErrorDeployingApplicationDirectory(String app, String dir, Throwable t) {
    MessageLogger.log("141015", new Object[] { app, dir, t }, LOCALIZER_CLASS);
    return "141015";
  }

  public static String logErrorDeployingApplicationRetry(String app, int retries, Throwable t) {
    // The retry count is boxed to Integer because all arguments travel in an Object array.
    MessageLogger.log("141016", new Object[] { app, new Integer(retries), t }, LOCALIZER_CLASS);
    return "141016";
  }

  public static String logErrorImportingAdminMBean(Object objectName, String server, Throwable t) {
    MessageLogger.log("141017", new Object[] { objectName, server, t }, LOCALIZER_CLASS);
    return "141017";
  }

  public static String logErrorStartingManagedServerDiscovery(Throwable t) {
    MessageLogger.log("141018", new Object[] { t }, LOCALIZER_CLASS);
    return "141018";
  }

  public static String logIncorrectUserInput(String message) {
    MessageLogger.log("141019", new Object[] { message }, LOCALIZER_CLASS);
    return "141019";
  }

  /**
   * Logs a caller-supplied text and throwable under one shared ID.
   */
  public static String logInternalDebugMessage(String message, Throwable t) {
    MessageLogger.log("141020", new Object[] { message, t }, LOCALIZER_CLASS);
    return "141020";
  }

  public static String logInternalErrorPersistingObject(String domain, String objectName, Throwable t) {
    MessageLogger.log("141021", new Object[] { domain, objectName, t }, LOCALIZER_CLASS);
    return "141021";
  }

  public static String logInvalidAttributeValueException(Object objectName, String attribute, String value, String method, Throwable t) {
    MessageLogger.log("141022", new Object[] { objectName, attribute, value, method, t }, LOCALIZER_CLASS);
    return "141022";
  }

  public static String logMBeanException(Object objectName, String attribute, String action, String method, Throwable t) {
    MessageLogger.log("141023", new Object[] { objectName, attribute, action, method, t }, LOCALIZER_CLASS);
    return "141023";
  }

  public static Loggable logMBeanGetAttributeThrowableLoggable(Object objectName, String attribute, String getter, Throwable t) {
    // Like the other Loggable methods, returns the message for the caller to log, with the
    // throwable as its last argument.
    return new Loggable("141024", new Object[] { objectName, attribute, getter, t }, LOCALIZER_CLASS);
  }

  public static Loggable logMBeanSetAttributeInvocationTargetExceptionLoggable(Object objectName, String attribute, Object value, String setter, Throwable t) {
    return new Loggable("141025", new Object[] { objectName, attribute, value, setter, t }, LOCALIZER_CLASS);
  }

  public static Loggable logMigratableTargetErrorLoggable(String objectName, Throwable t) {
    return new Loggable("141026", new Object[] { objectName, t }, LOCALIZER_CLASS);
  }

  /**
   * Takes only the object name and logs nothing itself.
   */
  public static Loggable logNameAttributeIsReadOnlyLoggable(String objectName) {
    return new Loggable("141027", new Object[] { objectName }, LOCALIZER_CLASS);
  }

  public static String logNodeManagerError(String message) {
    MessageLogger.log("141028", new Object[] { message }, LOCALIZER_CLASS);
    return "141028";
  }

  public static String logPollerError(Throwable t) {
    MessageLogger.log("141029", new Object[] { t }, LOCALIZER_CLASS);
    return "141029";
  }

  public static String logPollerNotStarted() {
    // Logged with an empty argument array; its companion at 676 is built the same way.
    MessageLogger.log("141030", new Object[] { }, LOCALIZER_CLASS);
    return "141030";
  }

  public static String logPollerStarted() {
    MessageLogger.log("141031", new Object[] { }, LOCALIZER_CLASS);
    return "141031";
  }

  public static String logReflectionException(Object objectName, String attribute, String action, String method, Throwable t) {
    MessageLogger.log("141032", new Object[] { objectName, attribute, action, method, t }, LOCALIZER_CLASS);
    return "141032";
  }

  public static String logRunningManagedXMLFileNotFound() {
    MessageLogger.log("141033", new Object[] { }, LOCALIZER_CLASS);
    return "141033";
  }

  public static String logSetFailed(String objectName, String attribute, String value, String reason, Throwable t) {
    // The value is passed as a String, so the caller formats it before logging.
    MessageLogger.log("141034", new Object[] { objectName, attribute, value, reason, t }, LOCALIZER_CLASS);
    return "141034";
  }

  public static String logUnableToDeleteApplication(Object objectName, Throwable t) {
    MessageLogger.log("141035", new Object[] { objectName, t }, LOCALIZER_CLASS);
    return "141035";
  }

  public static String logUseDefaultDomainName(String domain) {
    MessageLogger.log("141036", new Object[] { domain }, LOCALIZER_CLASS);
    return "141036";
  }

  public static String logUsePropertyDomainName(String domain) {
    MessageLogger.log("141037", new Object[] { domain }, LOCALIZER_CLASS);
    return "141037";
  }

  public static String logWarningClearTextValuesOnDisk() {
    // Has no arguments, so the message text depends only on the catalog entry for this ID.
    MessageLogger.log("141038", new Object[] { }, LOCALIZER_CLASS);
    return "141038";
  }

  public static String logWarningDomainVersionDefaulted(String domain, String release) {
    // The domain and release strings are passed in that order.
    MessageLogger.log("141039", new Object[] { domain, release }, LOCALIZER_CLASS);
    return "141039";
  }
}
