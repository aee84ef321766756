package weblogic.management.console.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Notification;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationListener;

import weblogic.logging.Severities;
import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.logging.LogBroadcasterRuntime;
import weblogic.management.logging.WebLogicLogNotification;

/**
 * The system status tray's listener of the server's log: it keeps the log messages the server
 * broadcasts after it was made, by kind ("Error" for errors and worse, "Warning", "Info" for
 * the rest), the last ones of each kind.
 */
public class WLSMBeanClientLogListener implements NotificationListener, java.io.Serializable {

  public static final String ERROR = "Error";
  public static final String WARNING = "Warning";
  public static final String INFO = "Info";

  /** The messages kept of each kind. */
  private static final int MAX = 500;

  private final Map mMessages = new HashMap();

  public WLSMBeanClientLogListener() {
    mMessages.put(ERROR, new ArrayList());
    mMessages.put(WARNING, new ArrayList());
    mMessages.put(INFO, new ArrayList());
    try {
      WebLogicMBean broadcaster = Admin.getInstance().getMBeanHome()
        .getRuntimeMBean(LogBroadcasterRuntime.NAME, "LogBroadcasterRuntime");
      if (broadcaster instanceof NotificationBroadcaster) {
        ((NotificationBroadcaster) broadcaster).addNotificationListener(this, null, null);
      } else {
        Admin.getInstance().getMBeanHome().getMBeanServer()
          .addNotificationListener(broadcaster.getObjectName(), this, null, null);
      }
    } catch (Exception e) {
      throw new IllegalStateException("Cannot listen to the server's log: " + e);
    }
  }

  static String kindOf(int severity) {
    if (severity <= Severities.ERROR) return ERROR;
    if (severity == Severities.WARNING) return WARNING;
    return INFO;
  }

  public void handleNotification(Notification n, Object handback) {
    if (!(n instanceof WebLogicLogNotification)) return;
    List l = (List) mMessages.get(kindOf(((WebLogicLogNotification) n).getSeverity()));
    synchronized (l) {
      l.add(n);
      if (l.size() > MAX) l.remove(0);
    }
  }

  /** The messages of a kind, oldest first. */
  public List getMessages(String kind) {
    List l = (List) mMessages.get(kind);
    if (l == null) return Collections.EMPTY_LIST;
    synchronized (l) {
      return new ArrayList(l);
    }
  }

  public int getNumMessages(String kind) {
    return getMessages(kind).size();
  }

  public int getNumMessages() {
    return getNumMessages(ERROR) + getNumMessages(WARNING) + getNumMessages(INFO);
  }
}
