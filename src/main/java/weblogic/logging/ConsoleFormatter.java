package weblogic.logging;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The layout of the server's log lines. Every field is written as "<value" followed by
 * FIELD_SUFFIX; the date stands in the DATE_FORMAT and TIME_FORMAT styles of the default locale.
 * The log file's entries start with "####" and hold, in order: time, severity, subsystem,
 * machine, server, thread, user, transaction, message ID and the message text, after which
 * follows the stack trace, if any, before the text's closing suffix. The console shows time,
 * severity, subsystem, message ID and text.
 */
public class ConsoleFormatter {

  public static final String FIELD_SUFFIX = "> ";
  public static final int DATE_FORMAT = DateFormat.MEDIUM;
  public static final int TIME_FORMAT = DateFormat.LONG;

  static final String BEGIN_MARKER = "####";

  static String formatDate(long time) {
    return DateFormat.getDateTimeInstance(DATE_FORMAT, TIME_FORMAT, Locale.getDefault()).format(new Date(time));
  }

  static String field(String value) {
    return "<" + (value == null ? "" : value) + FIELD_SUFFIX;
  }

  /** The text and, on the lines below it, the stack trace, closed by the field suffix. */
  static String lastField(String text, String stackTrace) {
    StringBuffer sb = new StringBuffer("<").append(text == null ? "" : text);
    if (stackTrace != null && stackTrace.length() > 0) {
      String trace = stackTrace;
      while (trace.endsWith("\n") || trace.endsWith("\r")) trace = trace.substring(0, trace.length() - 1);
      sb.append(System.getProperty("line.separator")).append(trace);
    }
    return sb.append(FIELD_SUFFIX).toString();
  }

  /** A log file entry (without the final line separator). */
  static String formatFileEntry(long time, String severity, String subsystem, String machine,
                                String server, String thread, String user, String transaction,
                                String id, String text, String stackTrace) {
    return BEGIN_MARKER + field(formatDate(time)) + field(severity) + field(subsystem) + field(machine)
      + field(server) + field(thread) + field(user) + field(transaction) + field(id)
      + lastField(text, stackTrace);
  }

  /** A console entry (without the final line separator). */
  static String formatConsoleEntry(long time, String severity, String subsystem, String id,
                                   String text, String stackTrace) {
    return field(formatDate(time)) + field(severity) + field(subsystem) + field(id)
      + lastField(text, stackTrace);
  }
}
