/*
 * Turns container events into catalog messages, each tied to one fixed six-digit string ID. Every
 * method packs its arguments, in parameter order, into an Object array and pairs it with that ID
 * and the localizer class name. The String-returning methods pass the three values to
 * MessageLogger.log at once. The Loggable-returning methods put the same three values into a new
 * Loggable. All methods are static, and the only state they share is the constant below.
 */
package weblogic.j2ee;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the application container. Each log method logs one message of the
 * J2EELogLocalizer catalog and returns its ID; each ...Loggable method returns the message
 * unlogged.
 */
public class J2EELogger {

  /**
   * Passed as the third argument of every call in this class, so all IDs here resolve against one
   * localizer; renaming that class means changing only this string.
   */
  private static final String LOCALIZER_CLASS = "weblogic.i18n.J2EELogLocalizer";

  public static String logErrorDeployingApplication(String app, String reason, Throwable t) {
    // The array order app, reason, t is the order MessageLogger receives, so reordering it changes
    // which value fills which slot of message 160001.
    MessageLogger.log("160001", new Object[] { app, reason, t }, LOCALIZER_CLASS);
    // Returns the same literal it just logged, so the two strings must change together; a caller
    // can compare the result with "160001" to tell which message went out.
    return "160001";
  }

  public static String logDeployedApplication(String app, String modules) {
    MessageLogger.log("160003", new Object[] { app, modules }, LOCALIZER_CLASS);
    return "160003";
  }

  public static String logUndeployedApplication(String app, String modules) {
    MessageLogger.log("160004", new Object[] { app, modules }, LOCALIZER_CLASS);
    return "160004";
  }

  public static String logErrorUndeployingApplication(String app, String reason, Throwable t) {
    MessageLogger.log("160005", new Object[] { app, reason, t }, LOCALIZER_CLASS);
    return "160005";
  }

  public static Loggable logCouldNotDeployRoleLoggable(String role, String app, Throwable t) {
    // Built from the same ID, argument array and localizer that a log call would use, so its ID
    // and argument order must fit the catalog entry just as for the String methods.
    return new Loggable("160010", new Object[] { role, app, t }, LOCALIZER_CLASS);
  }

  public static Loggable logFailedToUndeploySecurityRoleLoggable(String resource, Throwable t) {
    return new Loggable("160011", new Object[] { resource, t }, LOCALIZER_CLASS);
  }

  public static Loggable logNoModulesToDeployLoggable(String server, String app) {
    return new Loggable("160012", new Object[] { server, app }, LOCALIZER_CLASS);
  }

  public static Loggable logCannotRedeployModuleIndividuallyLoggable(String app, String module) {
    return new Loggable("160013", new Object[] { app, module }, LOCALIZER_CLASS);
  }

  /**
   * Takes four values; as in every method here that takes a Throwable, the throwable goes last in
   * the array.
   */
  public static String logModuleException(String app, String module, String text, Throwable t) {
    MessageLogger.log("160014", new Object[] { app, module, text, t }, LOCALIZER_CLASS);
    return "160014";
  }

  public static Loggable logClassLoaderNotFoundLoggable(String component, Throwable t) {
    return new Loggable("160015", new Object[] { component, t }, LOCALIZER_CLASS);
  }

  public static Loggable logClassLoaderReloadDependencyLoggable(String affected,
                                                                String requested) {
    return new Loggable("160016", new Object[] { affected, requested }, LOCALIZER_CLASS);
  }

  public static Loggable logClassLoaderStructureDuplicateUriLoggable(String app, String uri) {
    return new Loggable("160017", new Object[] { app, uri }, LOCALIZER_CLASS);
  }

  public static Loggable logClassLoaderStructureInvalidUriLoggable(String app, String uri) {
    return new Loggable("160018", new Object[] { app, uri }, LOCALIZER_CLASS);
  }

  public static Loggable logClassLoaderStructureRemovedLoggable(String app) {
    return new Loggable("160019", new Object[] { app }, LOCALIZER_CLASS);
  }

  public static Loggable logIncompatibleClassloaderChangeModuleMovedLoggable(String app,
                                                                           String uri) {
    return new Loggable("160020", new Object[] { app, uri }, LOCALIZER_CLASS);
  }

  public static String logExceptionOnDestroyedEvent(String app, Throwable t) {
    MessageLogger.log("160021", new Object[] { app, t }, LOCALIZER_CLASS);
    return "160021";
  }

  /**
   * The reason is a String, so unlike 160001 no Throwable travels in this message's array.
   */
  public static String logListenerClassNotFoundException(String className, String reason) {
    MessageLogger.log("160022", new Object[] { className, reason }, LOCALIZER_CLASS);
    return "160022";
  }

  public static String logListenerException(String app, String reason) {
    MessageLogger.log("160023", new Object[] { app, reason }, LOCALIZER_CLASS);
    return "160023";
  }

  public static String logListenerFileNotExist(String uri, String file) {
    MessageLogger.log("160024", new Object[] { uri, file }, LOCALIZER_CLASS);
    return "160024";
  }

  public static String logNoModuleForTargetCompMB(String component, String type) {
    MessageLogger.log("160025", new Object[] { component, type }, LOCALIZER_CLASS);
    return "160025";
  }

  /**
   * All debug text shares ID 160026, so debug messages differ only by the one-element text array.
   */
  public static String logDebug(String text) {
    MessageLogger.log("160026", new Object[] { text }, LOCALIZER_CLASS);
    return "160026";
  }
}
