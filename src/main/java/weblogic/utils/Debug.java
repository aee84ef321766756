package weblogic.utils;

import java.util.HashMap;
import java.util.Map;

/** Debugging output, assertions and the named debug categories. */
public final class Debug {

  private static final Map categories = new HashMap();

  private Debug() {}

  /** Prints a debugging line to standard output. */
  public static void say(String msg) {
    System.out.println("<Debug> " + msg);
  }

  /** Throws an AssertionError when the condition is false. */
  public static void assertion(boolean condition) {
    if (!condition) throw new AssertionError();
  }

  public static void assertion(boolean condition, String msg) {
    if (!condition) throw new AssertionError(msg);
  }

  /** The category of this name, made on first use; the same object for the same name. */
  public static DebugCategory getCategory(String name) {
    synchronized (categories) {
      DebugCategory c = (DebugCategory) categories.get(name);
      if (c == null) {
        c = new DebugCategory(name);
        categories.put(name, c);
      }
      return c;
    }
  }
}
