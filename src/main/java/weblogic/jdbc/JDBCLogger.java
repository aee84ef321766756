package weblogic.jdbc;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.DriverManager;

/**
 * Log messages of the JDBC subsystem.
 */
public class JDBCLogger {

  /**
   * Logs the throwable with its stack trace to standard error, and to the DriverManager log
   * writer when one is set.
   */
  public static void logStackTrace(Throwable t) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    t.printStackTrace(pw);
    pw.flush();
    String s = "<JDBC> " + sw.toString();
    System.err.println(s);
    DriverManager.println(s);
  }
}
