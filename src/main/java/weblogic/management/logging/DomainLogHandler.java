package weblogic.management.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.management.InstanceNotFoundException;
import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.logging.ConsoleFormatter;
import weblogic.logging.Severities;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.internal.BootStrap;
import weblogic.utils.StackTraceUtils;

/**
 * The domain log of the admin server: the entries that the log broadcasters of the domain's
 * servers send, written to &lt;domain&gt;.log in the domain directory.
 */
public final class DomainLogHandler implements NotificationListener {

  private static DomainLogHandler handler;

  private final PrintWriter out;

  private DomainLogHandler(File file) throws IOException {
    out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
  }

  /**
   * Starts writing the domain log from this server's log broadcaster.
   */
  public static synchronized void initialize() throws ManagementException {
    if (handler != null) return;
    Admin admin = Admin.getInstance();
    File file = new File(BootStrap.getPathRelativeDomainDir(admin.getDomainName() + ".log"));
    try {
      WebLogicMBean broadcaster = admin.getMBeanHome()
          .getRuntimeMBean(LogBroadcasterRuntime.NAME, "LogBroadcasterRuntime");
      DomainLogHandler h = new DomainLogHandler(file);
      broadcaster.addNotificationListener(h, null, null);
      handler = h;
    } catch (InstanceNotFoundException e) {
      throw new ManagementException("no log broadcaster to write the domain log from", e);
    } catch (IOException e) {
      throw new ManagementException("cannot open the domain log " + file, e);
    }
  }

  public synchronized void handleNotification(Notification n, Object handback) {
    if (!(n instanceof WebLogicLogNotification)) return;
    WebLogicLogNotification l = (WebLogicLogNotification) n;
    // the server log's layout (ConsoleFormatter), which the log search reads
    String time = DateFormat.getDateTimeInstance(ConsoleFormatter.DATE_FORMAT,
        ConsoleFormatter.TIME_FORMAT, Locale.getDefault()).format(new Date(l.getTimeStamp()));
    out.println("####<" + time + "> <"
                + Severities.severityNumToString(l.getSeverity()) + "> <" + l.getSubsystem()
                + "> <" + l.getMachineName() + "> <" + l.getServername() + "> <"
                + l.getThreadId() + "> <> <> <" + l.getId() + "> <" + l.getMessage() + "> ");
    if (l.getThrowable() != null) {
      out.println(StackTraceUtils.throwable2StackTrace(l.getThrowable()));
    }
    out.flush();
  }
}
