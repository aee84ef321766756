package weblogic.management.logging;

import java.net.InetAddress;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import weblogic.logging.MessageLogger;
import weblogic.logging.WLLevel;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The log broadcaster of the server, TheLogBroadcaster: it sends each entry of the server's log
 * to its listeners as a WebLogicLogNotification.
 */
public final class LogBroadcasterRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  public static final String NAME = "TheLogBroadcaster";

  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private transient Handler handler;

  private long sequence = 0;

  public LogBroadcasterRuntime() throws ManagementException {
    super(NAME, "LogBroadcasterRuntime");
    handler = new Handler() {
      public void publish(LogRecord r) {
        broadcast(r);
      }

      public void flush() {
      }

      public void close() {
      }
    };
    MessageLogger.addHandler(handler);
  }

  private void broadcast(LogRecord r) {
    Object[] params = r.getParameters();
    String id = params != null && params.length > 0 ? String.valueOf(params[0]) : "000000";
    int severity = r.getLevel() instanceof WLLevel ? ((WLLevel) r.getLevel()).getSeverity() : 64;
    long seq;
    synchronized (this) {
      seq = ++sequence;
    }
    final WebLogicLogNotification n = new WebLogicLogNotification(getObjectName(), seq,
        r.getMillis(), severity, r.getLoggerName(), id, r.getMessage(), r.getThrown(),
        Admin.getServerName(), machineName(), Thread.currentThread().getName(),
        SubjectUtils.getUsername(SecurityServiceManager.getCurrentSubject(kernelId)));
    SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
      public Object run() {
        sendNotification(n);
        return null;
      }
    });
  }

  private static String machineName() {
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (java.io.IOException e) {
      return "localhost";
    }
  }

  public void unregister() throws ManagementException {
    MessageLogger.removeHandler(handler);
    super.unregister();
  }
}
