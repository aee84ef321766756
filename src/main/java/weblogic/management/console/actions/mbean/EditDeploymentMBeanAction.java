package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * The dialog of a deployment (an application or a component) that a deployment task has just
 * deployed: the task travels with it, for its page to show how the deployment went.
 */
public class EditDeploymentMBeanAction extends EditMBeanAction {

  private DynamicMBean mTask;

  public EditDeploymentMBeanAction() {
  }

  public EditDeploymentMBeanAction(DynamicMBean deployment, DeploymentTaskRuntimeMBean task) {
    super(deployment);
    mTask = (DynamicMBean) task;
  }

  public DynamicMBean getTask() {
    return mTask;
  }

  public void setTask(DynamicMBean task) {
    mTask = task;
  }
}
