package weblogic.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import weblogic.utils.StackTraceUtils;

/**
 * The server's log. Each message goes to the log file, once the server has opened one with
 * setLogFile, and, when it is Info or graver, to standard output. ConsoleFormatter gives the
 * layout of both.
 */
public final class MessageLogger {

  /** The ID of messages that come from no catalog. */
  static final String NON_CATALOG_ID = "000000";

  private static String serverName = "";
  private static String machineName;
  private static PrintWriter logFile;
  private static final List handlers = new ArrayList();

  private MessageLogger() {}

  /**
   * Hands every entry written from now on to the handler, as a LogRecord at the entry's WLLevel
   * whose logger name is the subsystem and whose one parameter is the message ID.
   */
  public static synchronized void addHandler(Handler handler) {
    handlers.add(handler);
  }

  public static synchronized void removeHandler(Handler handler) {
    handlers.remove(handler);
  }

  /**
   * Appends the log to this file from now on (its directory is made if needed); serverName
   * fills the server field of the entries.
   */
  public static synchronized void setLogFile(String server, File file) throws IOException {
    File dir = file.getAbsoluteFile().getParentFile();
    if (dir != null && !dir.isDirectory()) dir.mkdirs();
    if (logFile != null) logFile.close();
    logFile = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
    serverName = server == null ? "" : server;
  }

  /** Logs a catalog message: its text, severity and subsystem come from the catalog. */
  public static void log(String id, Object[] args, String localizerClass) {
    new Loggable(id, args, localizerClass).log();
  }

  /** Logs a message that no catalog holds, at the severity of the level. */
  public static void log(Level level, String subsystem, String message) {
    int severity = level instanceof WLLevel ? ((WLLevel) level).getSeverity() : Severities.INFO;
    write(severity, subsystem, NON_CATALOG_ID, message, null);
  }

  static synchronized void write(int severity, String subsystem, String id, String text, Throwable t) {
    long now = System.currentTimeMillis();
    String sev = Severities.severityNumToString(severity);
    String trace = t == null ? null : StackTraceUtils.throwable2StackTrace(t);
    if (severity <= Severities.INFO) {
      System.out.println(ConsoleFormatter.formatConsoleEntry(now, sev, subsystem, id, text, trace));
    }
    if (logFile != null) {
      logFile.println(ConsoleFormatter.formatFileEntry(now, sev, subsystem, machineName(), serverName,
        Thread.currentThread().getName(), "", "", id, text, trace));
      logFile.flush();
    }
    if (!handlers.isEmpty()) {
      LogRecord r = new LogRecord(WLLevel.getLevel(severity), text);
      r.setMillis(now);
      r.setLoggerName(subsystem);
      r.setParameters(new Object[] { id });
      r.setThrown(t);
      Handler[] hs = (Handler[]) handlers.toArray(new Handler[handlers.size()]);
      for (int i = 0; i < hs.length; i++) {
        hs[i].publish(r);
      }
    }
  }

  private static String machineName() {
    if (machineName == null) {
      try {
        machineName = InetAddress.getLocalHost().getHostName();
      } catch (IOException e) {
        machineName = "localhost";
      }
    }
    return machineName;
  }
}
