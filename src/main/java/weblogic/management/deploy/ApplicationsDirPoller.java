package weblogic.management.deploy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import weblogic.management.internal.ManagementLogger;
import weblogic.management.mbeans.custom.ApplicationManager;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The thread of the admin server that polls the applications directory in development mode:
 * every interval it has the application manager deploy the archives and directories that
 * appeared or changed there and undeploy those that went away, then records the time of the run
 * in its last-run file, as the server's own identity. A notify wakes it early, for example after
 * a new interval was set.
 */
public class ApplicationsDirPoller extends Thread {

  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private final File directory;

  private final boolean runOnce;

  private final File lastRunFile;

  private long sleepInterval;

  /**
   * @param directory the directory polled
   * @param runOnce poll once and stop, rather than until the server stops
   * @param sleepInterval milliseconds between two polls
   * @param lastRunFile the file that keeps the time of the last poll
   */
  public ApplicationsDirPoller(File directory, boolean runOnce, long sleepInterval,
                               String lastRunFile) {
    super("Application Poller");
    setDaemon(true);
    this.directory = directory;
    this.runOnce = runOnce;
    this.sleepInterval = sleepInterval;
    this.lastRunFile = new File(lastRunFile);
  }

  public synchronized void setSleepInterval(long interval) {
    sleepInterval = interval;
  }

  public void run() {
    while (!isInterrupted()) {
      Object failure = SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
        public Object run() {
          try {
            pollOnce();
            return null;
          } catch (Throwable t) {
            return t;
          }
        }
      });
      if (failure != null) ManagementLogger.logPollerError((Throwable) failure);
      if (runOnce) return;
      synchronized (this) {
        try {
          wait(sleepInterval);
        } catch (InterruptedException e) {
          return;
        }
      }
    }
  }

  /** One poll of the directory through the admin server's application manager. */
  void pollOnce() throws IOException {
    ApplicationManager manager = ApplicationManager.getAdminAppManager();
    if (manager == null || !directory.isDirectory()) return;
    manager.update();
    File dir = lastRunFile.getParentFile();
    if (dir != null && !dir.isDirectory()) dir.mkdirs();
    FileWriter w = new FileWriter(lastRunFile);
    try {
      w.write(String.valueOf(System.currentTimeMillis()));
    } finally {
      w.close();
    }
  }
}
