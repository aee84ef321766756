package weblogic.logging;

/**
 * The severities of log messages. Each is one bit, so that a set of severities is a mask; the
 * smaller the number, the graver the message.
 */
public final class Severities {

  public static final int EMERGENCY = 1;
  public static final int ALERT = 2;
  public static final int CRITICAL = 4;
  public static final int ERROR = 8;
  public static final int WARNING = 16;
  public static final int NOTICE = 32;
  public static final int INFO = 64;
  public static final int DEBUG = 128;

  static final int[] NUMS = { EMERGENCY, ALERT, CRITICAL, ERROR, WARNING, NOTICE, INFO, DEBUG };
  static final String[] NAMES = { "Emergency", "Alert", "Critical", "Error", "Warning", "Notice", "Info", "Debug" };

  private Severities() {}

  /** The name of a severity; null for a number that is none. */
  public static String severityNumToString(int severity) {
    for (int i = 0; i < NUMS.length; i++) {
      if (NUMS[i] == severity) return NAMES[i];
    }
    return null;
  }

  /** The number of a severity name, in any case; 0 for a name that is none. */
  public static int severityStringToNum(String name) {
    for (int i = 0; i < NAMES.length; i++) {
      if (NAMES[i].equalsIgnoreCase(name)) return NUMS[i];
    }
    return 0;
  }
}
