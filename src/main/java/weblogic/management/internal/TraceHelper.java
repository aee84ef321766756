package weblogic.management.internal;

import weblogic.utils.Debug;
import weblogic.utils.StackTraceUtils;

/**
 * Debug output of the MBean server: the parts are written one after the other, a throwable with
 * its stack trace.
 */
public final class TraceHelper {

  private TraceHelper() {
  }

  public static void trace(Object... parts) {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < parts.length; i++) {
      if (parts[i] instanceof Throwable) {
        b.append(StackTraceUtils.throwable2StackTrace((Throwable) parts[i]));
      } else {
        b.append(parts[i]);
      }
    }
    Debug.say(b.toString());
  }
}
