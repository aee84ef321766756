package weblogic.logging;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

/**
 * One catalog message with its arguments, formatted on demand and logged when log() is called.
 * A Throwable among the arguments is also logged with its stack trace.
 */
public class Loggable {

  private final String id;
  private final Object[] args;
  private final String localizerClass;
  private String subsystem;
  private String text;
  private int severity;

  public Loggable(String id, Object[] args, String localizerClass) {
    this.id = id;
    this.args = args == null ? new Object[0] : args;
    this.localizerClass = localizerClass;
  }

  private synchronized void format() {
    if (text != null) return;
    try {
      Localizer l = L10nLookup.getLocalizer(Locale.getDefault(), localizerClass);
      MessageFormat mf = new MessageFormat(l.getBody(id), Locale.getDefault());
      // a plain {n} shows whole numbers (ports, counts, IDs) without grouping separators
      java.text.Format[] formats = mf.getFormatsByArgumentIndex();
      Object[] a = args.clone();
      for (int i = 0; i < a.length && i < formats.length; i++) {
        if (formats[i] == null && (a[i] instanceof Integer || a[i] instanceof Long)) a[i] = a[i].toString();
      }
      text = mf.format(a);
      subsystem = l.getSubSystem();
      severity = Severities.severityStringToNum(l.getSeverity(id));
      if (severity == 0) severity = Severities.INFO;
    } catch (MissingResourceException e) {
      // a catalog or message that isn't there: the ID and the arguments still get logged
      text = "Message " + id + " of " + localizerClass + ": " + Arrays.asList(args);
      subsystem = localizerClass.substring(localizerClass.lastIndexOf('.') + 1);
      severity = Severities.INFO;
    }
  }

  private Throwable throwable() {
    for (int i = args.length - 1; i >= 0; i--) {
      if (args[i] instanceof Throwable) return (Throwable) args[i];
    }
    return null;
  }

  /** Writes the message to the server's log. */
  public void log() {
    format();
    MessageLogger.write(severity, subsystem, id, text, throwable());
  }

  /** The formatted text of the message. */
  public String getMessageText() {
    format();
    return text;
  }

  /** The text headed by the subsystem and the message ID, as in "[Subsystem:000000]text". */
  public String getMessage() {
    format();
    return "[" + subsystem + ":" + id + "]" + text;
  }
}
