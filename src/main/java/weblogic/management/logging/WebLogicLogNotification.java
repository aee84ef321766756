package weblogic.management.logging;

import java.util.MissingResourceException;

import javax.management.Notification;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

/**
 * One entry of a server's log, as its log broadcaster sends it: the message's ID, severity and
 * subsystem, its text and throwable, and where and when it was logged. The type is
 * weblogic.logMessage.&lt;subsystem&gt;.&lt;id&gt;.
 */
public class WebLogicLogNotification extends Notification {

  private static final long serialVersionUID = 1L;

  public static final String TYPE_PREFIX = "weblogic.logMessage";

  private final int severity;
  private final String subsystem;
  private final String id;
  private final Throwable throwable;
  private final String serverName;
  private final String machineName;
  private final String threadId;
  private final String userId;

  public WebLogicLogNotification(Object source, long sequence, long timeStamp, int severity,
                                 String subsystem, String id, String message,
                                 Throwable throwable, String serverName, String machineName,
                                 String threadId, String userId) {
    super(TYPE_PREFIX + "." + subsystem + "." + id, source, sequence, timeStamp, message);
    this.severity = severity;
    this.subsystem = subsystem;
    this.id = id;
    this.throwable = throwable;
    this.serverName = serverName;
    this.machineName = machineName;
    this.threadId = threadId;
    this.userId = userId;
  }

  /** The message ID as a number; 0 for an ID that is none. */
  public int getMessageId() {
    try {
      return Integer.parseInt(id);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public String getId() {
    return id;
  }

  /** The severity number (see weblogic.logging.Severities). */
  public int getSeverity() {
    return severity;
  }

  public String getSubsystem() {
    return subsystem;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  public String getServername() {
    return serverName;
  }

  public String getMachineName() {
    return machineName;
  }

  public String getThreadId() {
    return threadId;
  }

  /** The user the logging thread acted as; null for an anonymous one. */
  public String getUserId() {
    return userId;
  }

  /** The catalog's detail of the message; its text when the catalog has none. */
  public String getDetail() {
    Localizer l = localizer();
    return l == null ? getMessage() : l.getDetail(id);
  }

  public String getCause() {
    Localizer l = localizer();
    return l == null ? "" : l.getCause(id);
  }

  public String getAction() {
    Localizer l = localizer();
    return l == null ? "" : l.getAction(id);
  }

  private Localizer localizer() {
    try {
      return L10nLookup.getL10n().getLocalizer(id);
    } catch (MissingResourceException e) {
      return null;
    }
  }
}
