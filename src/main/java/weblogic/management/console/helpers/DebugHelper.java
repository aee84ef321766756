package weblogic.management.console.helpers;

import javax.servlet.ServletContext;

/**
 * Writes the console's debugging messages to the web application's log, and to standard out when
 * the preferences ask for it (stdout debugging).
 */
public final class DebugHelper extends Helper {

  private static boolean debugEnabled = false;

  DebugHelper() {
  }

  /** Whether the messages also go to standard out. */
  public static boolean isDebugEnabled() {
    return debugEnabled;
  }

  public static void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }

  private boolean toStdout() {
    return debugEnabled;
  }

  public void debug(String message) {
    if (toStdout()) System.out.println("<console> " + message);
  }

  public void debug(Throwable t) {
    debug(String.valueOf(t), t);
  }

  public void debug(String message, Throwable t) {
    if (toStdout()) {
      System.out.println("<console> " + message);
      if (t != null) t.printStackTrace(System.out);
    }
    ServletContext sc = pageContext == null ? null : pageContext.getServletContext();
    if (sc != null && t != null) sc.log(message, t);
  }
}
