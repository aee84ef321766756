/*
 * Cancels a TaskRuntimeMBean only while it is still running, then shows that task's page; a
 * missing task, or an exception from isRunning or cancel, yields an error page instead.
 */
package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.runtime.TaskRuntimeMBean;

/**
 * Cancels a task that runs, then shows the task.
 */
public class CancelTaskAction extends RequestableActionSupport {

  private TaskRuntimeMBean mTask;

  public CancelTaskAction() {
  }

  public CancelTaskAction(TaskRuntimeMBean task) {
    mTask = task;
  }

  public TaskRuntimeMBean getTask() {
    return mTask;
  }

  public void setTask(TaskRuntimeMBean task) {
    mTask = task;
  }

  public Action perform(ActionContext context) {
    if (mTask == null) return new ErrorAction("no task specified.");
    try {
      // A task that has already finished is left alone and simply shown.
      if (mTask.isRunning()) mTask.cancel();
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    return new EditMBeanAction(mTask);
  }
}
