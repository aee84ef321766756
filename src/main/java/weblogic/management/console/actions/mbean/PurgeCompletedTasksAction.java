/*
 * Goes through each task runtime MBean of the active domain and unregisters from the admin MBean
 * server every one whose isRunning is false. It then hands over to a list of the task MBeans that
 * remain.
 */
package weblogic.management.console.actions.mbean;

import java.util.Iterator;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.TaskRuntimeMBean;

/**
 * Takes the tasks that have ended out of the server, then lists the tasks that are left.
 */
public class PurgeCompletedTasksAction extends RequestableActionSupport {

  public Action perform(ActionContext context) {
    try {
      for (Iterator i = MBeans.getMBeansByClass(TaskRuntimeMBean.class, MBeans.getActiveDomain().getName()).iterator();
           i.hasNext();) {
        TaskRuntimeMBean task = (TaskRuntimeMBean) i.next();
        // Tasks that still report running are left registered and show up in the list that
        // follows.
        if (!task.isRunning()) {
          weblogic.management.Admin.getInstance().getAdminMBeanHome().getMBeanServer().unregisterMBean(task.getObjectName());
        }
      }
    } catch (Exception e) {
      // The first failure stops the purge: tasks already unregistered stay removed, and the error
      // is shown instead of the list.
      return new ErrorAction(e);
    }
    return new ListMBeansAction(MBeans.getActiveDomain(), TaskRuntimeMBean.class);
  }
}
