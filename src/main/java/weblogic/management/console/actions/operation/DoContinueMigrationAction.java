package weblogic.management.console.actions.operation;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.runtime.MigrationTaskRuntimeMBean;

/**
 * Answers a migration task that waits for the user: whether it goes on although its source
 * server (status 3) or its destination server (status 4) is down, or stops; then shows the task.
 */
public class DoContinueMigrationAction extends RequestableActionSupport {

  public static final int WAITING_SOURCE_DOWN = 3;

  private MigrationTaskRuntimeMBean mTask;
  private int mStatus;
  private boolean mServerDown;

  public DoContinueMigrationAction() {
  }

  public DoContinueMigrationAction(MigrationTaskRuntimeMBean task, int status) {
    mTask = task;
    mStatus = status;
  }

  public MigrationTaskRuntimeMBean getTask() {
    return mTask;
  }

  public void setTask(MigrationTaskRuntimeMBean task) {
    mTask = task;
  }

  public int getStatus() {
    return mStatus;
  }

  public void setStatus(int status) {
    mStatus = status;
  }

  /** Whether the task goes on with the server down. */
  public boolean isServerDown() {
    return mServerDown;
  }

  public void setServerDown(boolean serverDown) {
    mServerDown = serverDown;
  }

  /** Makes the action stop the task instead. */
  public void cancel() {
    mServerDown = false;
  }

  public Action perform(ActionContext context) {
    if (mTask == null) return new ErrorAction("no migration task specified.");
    if (mStatus == WAITING_SOURCE_DOWN) {
      mTask.continueWithSourceServerDown(mServerDown);
    } else {
      mTask.continueWithDestinationServerDown(mServerDown);
    }
    return new EditMBeanAction(mTask);
  }
}
