package weblogic.management.console.helpers;

import javax.servlet.ServletContext;

/**
 * Writes the console's debugging messages to the web application's log, and to standard out when
 * the user's preferences ask for it.
 */
public final class DebugHelper extends Helper {

  DebugHelper() {
  }

  private boolean toStdout() {
    try {
      return Helpers.preferences(pageContext).isStdoutDebuggingEnabled();
    } catch (Exception e) {
      return false;
    }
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
