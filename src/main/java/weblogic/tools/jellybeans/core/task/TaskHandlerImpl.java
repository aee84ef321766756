package weblogic.tools.jellybeans.core.task;

import weblogic.tools.jellybeans.api.task.JbTask;
import weblogic.tools.jellybeans.api.task.TaskHandler;

/**
 * The run state of one task of the TaskManager: its state, the task and the worker thread running
 * it. Callers synchronize on the handler.
 */
public class TaskHandlerImpl implements TaskHandler {

  private JbTask task;
  private int state = WAITING;
  private Thread thread;

  public TaskHandlerImpl(JbTask task) {
    this.task = task;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public JbTask getTask() {
    return task;
  }

  public void setTask(JbTask task) {
    this.task = task;
  }

  public Thread getThread() {
    return thread;
  }

  public void setThread(Thread t) {
    thread = t;
  }
}
