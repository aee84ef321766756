package weblogic.management.deploy.internal;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.ManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * A deployment task of this server's deployer (DeploymentTaskRuntime): what it deploys, when it
 * began and ended, its state (running, succeeded, failed), its messages and its error.
 */
public final class DeploymentTaskRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  public static final int STATE_RUNNING = 1;
  public static final int STATE_SUCCESS = 2;
  public static final int STATE_FAILED = 3;

  private final String applicationName;
  private final String description;
  private final long beginTime = System.currentTimeMillis();
  private long endTime = 0;
  private int state = STATE_RUNNING;
  private Exception error;
  private transient ApplicationMBean deploymentObject;
  private final List messages = new ArrayList();

  public DeploymentTaskRuntime(String id, String applicationName, String description)
      throws ManagementException {
    super(id, "DeploymentTaskRuntime");
    this.applicationName = applicationName;
    this.description = description;
    messages.add(description + ": started");
  }

  public String getApplicationName() {
    return applicationName;
  }

  public ApplicationMBean getDeploymentObject() {
    return deploymentObject;
  }

  public void setDeploymentObject(ApplicationMBean app) {
    deploymentObject = app;
  }

  public String getDescription() {
    return description;
  }

  public long getBeginTime() {
    return beginTime;
  }

  public synchronized long getEndTime() {
    return endTime;
  }

  public synchronized int getState() {
    return state;
  }

  public synchronized boolean isRunning() {
    return state == STATE_RUNNING;
  }

  public synchronized String getStatus() {
    return state == STATE_RUNNING ? "running" : state == STATE_SUCCESS ? "success" : "failed";
  }

  public synchronized Exception getError() {
    return error;
  }

  public synchronized List getTaskMessages() {
    return new ArrayList(messages);
  }

  /** The work of a task made to start later (start). */
  private transient Runnable work;

  /** Writes the task's messages, one a line (the task's page shows them). */
  public void printLog(java.io.PrintWriter out) {
    for (java.util.Iterator i = getTaskMessages().iterator(); i.hasNext();) {
      out.println(i.next());
    }
  }

  public void setWork(Runnable work) {
    this.work = work;
  }

  /** Does the task's work, where it has some left: succeeded, or failed with its error. */
  public void start() {
    Runnable w;
    synchronized (this) {
      w = work;
      work = null;
    }
    if (w == null) return;
    try {
      w.run();
      succeeded();
    } catch (RuntimeException e) {
      failed(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
    }
  }

  public synchronized void succeeded() {
    state = STATE_SUCCESS;
    endTime = System.currentTimeMillis();
    messages.add(description + ": done");
  }

  public synchronized void failed(Exception e) {
    state = STATE_FAILED;
    error = e;
    endTime = System.currentTimeMillis();
    messages.add(description + ": failed: " + e.getMessage());
  }
}
