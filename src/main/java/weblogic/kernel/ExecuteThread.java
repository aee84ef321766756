package weblogic.kernel;

/** A thread of an execute queue. */
public class ExecuteThread extends Thread {

  private final String queueName;
  private int servicedRequests;
  private Object currentRequest;

  ExecuteThread(Runnable r, int number, String queueName) {
    super(r, "ExecuteThread: '" + number + "' for queue: '" + queueName + "'");
    setDaemon(true);
    this.queueName = queueName;
  }

  synchronized void begin(Object request) {
    currentRequest = request;
  }

  synchronized void end() {
    currentRequest = null;
    servicedRequests++;
  }

  /** The name of the queue whose requests this thread runs. */
  public String getExecuteQueueName() {
    return queueName;
  }

  /** The request the thread runs now, or null when it is idle. */
  public synchronized Object getCurrentRequest() {
    return currentRequest;
  }

  /** The requests the thread has run. */
  public synchronized int getServicedRequestTotalCount() {
    return servicedRequests;
  }
}
