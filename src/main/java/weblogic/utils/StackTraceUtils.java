package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Turns a throwable's stack trace into text. */
public final class StackTraceUtils {

  private StackTraceUtils() {}

  public static String throwable2StackTrace(Throwable t) {
    if (t == null) return "";
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    pw.flush();
    return sw.toString();
  }
}
