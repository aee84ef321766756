package weblogic.tools.ui;

/**
 * Debug switches of the tools: a switch is on when the system property of its name is true.
 */
public final class DebugManager {

  private DebugManager() {
  }

  public static boolean get(String name) {
    return Boolean.getBoolean(name);
  }
}
