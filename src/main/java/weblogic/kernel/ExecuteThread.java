package weblogic.kernel;

/** A thread of an execute queue. */
public class ExecuteThread extends Thread {

  ExecuteThread(Runnable r, int number, String queueName) {
    super(r, "ExecuteThread: '" + number + "' for queue: '" + queueName + "'");
    setDaemon(true);
  }
}
