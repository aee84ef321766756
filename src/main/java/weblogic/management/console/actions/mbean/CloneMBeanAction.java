package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.helpers.Helpers;

/**
 * The dialog that makes a copy of an MBean: the MBean's page, showing its values, with a new
 * name suggested.
 */
public class CloneMBeanAction extends MBeanDialogActionSupport {

  private String mCreateName;

  public CloneMBeanAction() {
  }

  public CloneMBeanAction(DynamicMBean original) {
    setMBean(original);
  }

  public DynamicMBean getOriginalMBean() {
    return getMBean();
  }

  public boolean isCreate() {
    return true;
  }

  public boolean isOtherTabsEnabled() {
    return false;
  }

  public String getCreateName() {
    return mCreateName;
  }

  public String getTitleText() {
    return null;
  }

  public Action perform(ActionContext context) {
    if (getMBean() == null) return new ErrorAction("No mbean specified");
    try {
      mCreateName = Helpers.mbeans(context.getPageContext()).makeNewName(getMBeanClass(), getParentMBean());
    } catch (Exception e) {
      context.reportException(e);
    }
    String path = ActionUtils.getDialogPathFor(getMBean());
    return new ForwardAction(EditMBeanAction.hasPage(path) ? path : EditMBeanAction.GENERAL_PAGE);
  }
}
