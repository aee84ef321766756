package weblogic.t3.srvr;

import weblogic.kernel.Kernel;
import weblogic.management.ManagementException;
import weblogic.management.runtime.ExecuteThread;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime MBean of one of this server's execute queues, named after the queue: its threads,
 * how many of them are idle, the requests that wait and the requests it has run, read from the
 * kernel at each call.
 */
public final class ExecuteQueueRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  /** Makes the runtime MBean of each queue of the kernel; a failure is logged for its queue. */
  public static void createAll() {
    String[] names = Kernel.getExecuteQueueNames();
    for (int i = 0; i < names.length; i++) {
      try {
        new ExecuteQueueRuntime(names[i]);
      } catch (ManagementException e) {
        T3SrvrLogger.logErrorCreatingExecuteQueueRuntime(names[i], e);
      }
    }
  }

  public ExecuteQueueRuntime(String queueName) throws ManagementException {
    super(queueName, "ExecuteQueueRuntime");
  }

  public ExecuteThread[] getExecuteThreads() {
    weblogic.kernel.ExecuteThread[] threads = Kernel.getExecuteThreads(getName());
    ExecuteThread[] result = new ExecuteThread[threads.length];
    for (int i = 0; i < threads.length; i++) {
      result[i] = new ThreadInfo(threads[i], getObjectName().toString());
    }
    return result;
  }

  public int getExecuteThreadCurrentIdleCount() {
    weblogic.kernel.ExecuteThread[] threads = Kernel.getExecuteThreads(getName());
    int idle = 0;
    for (int i = 0; i < threads.length; i++) {
      if (threads[i].getCurrentRequest() == null) idle++;
    }
    return idle;
  }

  public int getPendingRequestCurrentCount() {
    return Kernel.getPendingRequestCount(getName());
  }

  public long getPendingRequestOldestTime() {
    return Kernel.getPendingRequestOldestTime(getName());
  }

  public int getServicedRequestTotalCount() {
    return (int) Kernel.getServicedRequestCount(getName());
  }

  /** What a thread of the queue was doing when it was asked. */
  static final class ThreadInfo implements ExecuteThread {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String queue;
    private final int serviced;
    private final String request;

    ThreadInfo(weblogic.kernel.ExecuteThread thread, String queue) {
      this.name = thread.getName();
      this.queue = queue;
      this.serviced = thread.getServicedRequestTotalCount();
      Object current = thread.getCurrentRequest();
      this.request = current == null ? null : current.toString();
    }

    public String getName() {
      return name;
    }

    public String getExecuteQueueRuntimeName() {
      return queue;
    }

    public int getServicedRequestTotalCount() {
      return serviced;
    }

    public String getCurrentRequest() {
      return request;
    }

    /** Requests run without a transaction of the server. */
    public String getTransaction() {
      return null;
    }

    /** Requests run as the server's own identity. */
    public String getUser() {
      return null;
    }

    public String toString() {
      return name;
    }
  }
}
