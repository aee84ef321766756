package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The navigation tree under an MBean (the domain for the whole tree), as the sidebar shows it.
 */
public final class MBeanNavAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/domain/nav.jsp");

  private DynamicMBean mMBean;

  public MBeanNavAction() {
  }

  public DynamicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(DynamicMBean mbean) {
    mMBean = mbean;
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
