package weblogic.management.console.applets;

/**
 * The applets' debugging output, on the browser's console, when the applet's debug parameter
 * turns it on.
 */
final class Debug {

  private static boolean sEnabled = false;

  private Debug() {
  }

  static void setEnabled(boolean enabled) {
    sEnabled = enabled;
  }

  static void say(String message) {
    if (sEnabled) System.out.println("<applet> " + message);
  }
}
