package weblogic.management.console.info;

import weblogic.management.runtime.TaskRuntimeMBean;

/**
 * The error a task ended with, as its message; read only.
 */
public class TaskExceptionAttribute extends BaseAttribute {

  public TaskExceptionAttribute() {
    super(TaskRuntimeMBean.class.getName(), "Error", String.class);
  }

  public boolean isSettable() {
    return false;
  }

  public Object doGet(Object target) throws Exception {
    Exception e = ((TaskRuntimeMBean) target).getError();
    return e == null ? null : e.toString();
  }
}
