/*
 * Sends the security service's messages to the localized logger by message ID and catalog class.
 * The IDs 090001 to 090008 are either logged at once or handed back unlogged as Loggable objects.
 * The IDs 090100 to 090123 are only formatted into text, for callers that put the text into
 * exceptions or results. Each method passes its arguments, in order, as the message's parameters.
 */
package weblogic.security;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the security service, kept in the SecurityLogLocalizer catalog. A log
 * method logs its message at once and returns its ID; a Loggable method builds the message for
 * the caller to log and report; a get method returns the message's text without logging it.
 */
public class SecurityLogger {

  /**
   * Catalog class name passed with every message ID so the logger and Loggable can find the
   * message text.
   */
  private static final String LOCALIZER_CLASS = "weblogic.i18n.SecurityLogLocalizer";

  public static String logInitializingUsingRealm(String realmName) {
    // Logged at once with the realm name as its only parameter, and the same ID is returned so the
    // caller can refer to the logged message.
    MessageLogger.log("090001", new Object[] { realmName }, LOCALIZER_CLASS);
    return "090001";
  }

  public static String logSecurityConfigLoadedFromBootstrap(String fileName) {
    MessageLogger.log("090002", new Object[] { fileName }, LOCALIZER_CLASS);
    return "090002";
  }

  public static String logDomainSaveFailed(Exception exception) {
    // The exception object itself is the parameter, so how it appears in the text is left to the
    // catalog's formatting.
    MessageLogger.log("090003", new Object[] { exception }, LOCALIZER_CLASS);
    return "090003";
  }

  public static String logStackTrace(Throwable throwable) {
    // Takes any Throwable, not just an Exception, and logs it under its own ID.
    MessageLogger.log("090008", new Object[] { throwable }, LOCALIZER_CLASS);
    return "090008";
  }

  public static Loggable logUserNotPermittedToBootLoggable(String username) {
    // Nothing is logged here: the Loggable carries the ID, the user name and the catalog until the
    // caller uses it.
    return new Loggable("090004", new Object[] { username }, LOCALIZER_CLASS);
  }

  public static Loggable logErrorBadPasswordRegisteredLoggable(String username) {
    return new Loggable("090005", new Object[] { username }, LOCALIZER_CLASS);
  }

  public static Loggable logBootIdentityNotValidLoggable() {
    // A message without parameters still gets an empty array, never null.
    return new Loggable("090006", new Object[0], LOCALIZER_CLASS);
  }

  public static Loggable logAuthDeniedForUserLoggable(String username) {
    return new Loggable("090007", new Object[] { username }, LOCALIZER_CLASS);
  }

  public static String getSecServiceMgrNotYetInit() {
    // The Loggable is built only to format its text; nothing reaches the log.
    return new Loggable("090100", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getSecServiceNotYetInit(String serviceType) {
    return new Loggable("090101", new Object[] { serviceType }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getMustSpecifyRealm() {
    return new Loggable("090102", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getMustSpecifySecServiceType() {
    return new Loggable("090103", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getRealmDoesNotExist(String realmName) {
    return new Loggable("090104", new Object[] { realmName }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getSecProvErrorNotFound(String className) {
    // The class name fills the message's only parameter, as it also does for 090106.
    return new Loggable("090105", new Object[] { className }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getSecProvErrorCreationExc(String className) {
    return new Loggable("090106", new Object[] { className }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getCanNotLookupInfoForNonDefaultRealm() {
    return new Loggable("090107", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getFailureLoadingMBeans(String fileName) {
    return new Loggable("090108", new Object[] { fileName }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getInvSecConfigNoDefaultRealm() {
    return new Loggable("090109", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getSecRealmInvConfig(String realmName) {
    return new Loggable("090110", new Object[] { realmName }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getFailedToInitRealm(String realmName) {
    return new Loggable("090111", new Object[] { realmName }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getNeedToConfigureOneRoleMapper() {
    return new Loggable("090112", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getNeedToConfigureOneAtzMBean() {
    return new Loggable("090113", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getCanNotConfigureKeyStoreProviders(String reason) {
    // The caller's reason text is the only parameter here, as it also is in 090115 to 090117.
    return new Loggable("090114", new Object[] { reason }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getCanNotConfigureSSLInvParam(String reason) {
    return new Loggable("090115", new Object[] { reason }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getCanNotConfigureSSLPermDenied(String reason) {
    return new Loggable("090116", new Object[] { reason }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getCanNotConfigureSSLUnknownReason(String reason) {
    return new Loggable("090117", new Object[] { reason }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getSecConfigUnavailable() {
    return new Loggable("090118", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getInvalidRealmName(String realmName) {
    return new Loggable("090119", new Object[] { realmName }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getNoRealmMBeanUnableToInit() {
    return new Loggable("090120", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getCanOnlyInitSecServiceOnce() {
    return new Loggable("090121", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getSecurityServicesUnavailable() {
    return new Loggable("090122", new Object[0], LOCALIZER_CLASS).getMessageText();
  }

  public static String getInvalidMessageDigestRequested() {
    // Last message of the catalog range used here; a new message needs its own ID and catalog
    // entry.
    return new Loggable("090123", new Object[0], LOCALIZER_CLASS).getMessageText();
  }
}
