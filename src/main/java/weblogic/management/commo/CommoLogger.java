/*
 * Gives access to the log messages of the custom MBeans by message ID. Each get method builds a
 * Loggable from an ID, its arguments and the localizer class, and returns the localized text
 * without logging it. Each log method hands the same three values to MessageLogger and then
 * returns the ID it logged, so callers can refer to the message that was written.
 */
package weblogic.management.commo;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * The messages of the custom MBeans (the CommoLogLocalizer catalog): each log method logs one and
 * returns its ID, each get method returns its text.
 */
public class CommoLogger {

  /**
   * Passed by class name to every Loggable and MessageLogger call, so all these messages are
   * looked up in this one localizer.
   */
  private static final String LOCALIZER_CLASS = "weblogic.i18n.CommoLogLocalizer";

  public static String getCannotLoadClass() {
    return new Loggable("149000", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getExBackingCommoConfig() {
    return new Loggable("149001", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getExCreatingCommoType() {
    return new Loggable("149002", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getExGettingTypeShortName() {
    return new Loggable("149003", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getExLoadingRes() {
    return new Loggable("149004", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getExceptionCreatingMBean() {
    return new Loggable("149005", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getInitCommo() {
    return new Loggable("149006", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getNoVersion() {
    return new Loggable("149007", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  /**
   * Among the get methods only this one takes an argument; the directory is passed as the
   * message's one argument.
   */
  public static String getTooManyFiles(String dir) {
    return new Loggable("149008", new Object[] { dir }, LOCALIZER_CLASS).getMessageText();
  }

  public static String getWildCardsNotSupported() {
    return new Loggable("149009", new Object[] { }, LOCALIZER_CLASS).getMessageText();
  }

  /**
   * The returned ID is a literal that repeats the one passed to MessageLogger, so the two must be
   * changed together.
   */
  public static String logExceptionInitingInstances() {
    MessageLogger.log("149010", new Object[] { }, LOCALIZER_CLASS);
    return "149010";
  }

  public static String logExceptionSynchingCommo(Exception e) {
    MessageLogger.log("149011", new Object[] { e }, LOCALIZER_CLASS);
    return "149011";
  }

  /**
   * The arguments reach the message in this order: the exception first, then the jar name.
   */
  public static String logNotMJF(java.io.IOException e, String jar) {
    MessageLogger.log("149012", new Object[] { e, jar }, LOCALIZER_CLASS);
    return "149012";
  }

  public static String logUnableToWriteCommoConfigBooted(Exception e) {
    MessageLogger.log("149013", new Object[] { e }, LOCALIZER_CLASS);
    return "149013";
  }
}
