package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.RequestableAction;

/**
 * The action of the dialog of an MBean: the MBean it shows (none while it is being created, when
 * the parent, class and suggested name of the new one are given instead) and the tab asked for.
 */
public interface MBeanDialogAction extends RequestableAction {

  public DynamicMBean getMBean();

  public DynamicMBean getParentMBean();

  public String getMBeanClass();

  public boolean isCreate();

  public String getCreateName();

  public String getRequestedTab();

  public void setTab(String tab);
}
