package weblogic.management.internal;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logs the messages about reading the domain's configuration.
 * Each log method logs one message of the ConfigLogLocalizer catalog and returns its ID;
 * each ...Loggable method returns the message unlogged.
 */
public class ConfigLogger {

  private static final String LOCALIZER_CLASS = "weblogic.i18n.ConfigLogLocalizer";

  public static Loggable logErrorReadingMBeanAttributesLoggable(String objectName, String attribute, String value, Throwable t) {
    return new Loggable("150000", new Object[] { objectName, attribute, value, t }, LOCALIZER_CLASS);
  }

  public static String logInValidPersistenceInterval(String property, String value, String defaultValue) {
    MessageLogger.log("150001", new Object[] { property, value, defaultValue }, LOCALIZER_CLASS);
    return "150001";
  }

  public static String logSameObjectnameError(String objectName) {
    MessageLogger.log("150002", new Object[] { objectName }, LOCALIZER_CLASS);
    return "150002";
  }

  public static Loggable logServerNotConfiguredInDomainLoggable(String server, String domain, String file) {
    return new Loggable("150003", new Object[] { server, domain, file }, LOCALIZER_CLASS);
  }
}
