package weblogic.management.console.actions.mbean;

import java.io.Serializable;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.DialogAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;

/**
 * Base of the actions of MBean dialogs: the MBean, the tab asked for (a path of tab names), the
 * advanced switch. A tab link is a copy of the action with the tab asked for; the title is the
 * MBean's.
 */
public abstract class MBeanDialogActionSupport extends weblogic.management.console.actions.RequestableActionSupport
  implements MBeanDialogAction, DialogAction, DialogTagParams, TitleTagParams, Helpable, Cloneable {

  private DynamicMBean mMBean;
  private Boolean mAdvanced;

  public DynamicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(DynamicMBean mbean) {
    mMBean = mbean;
  }

  /** The MBean's parent; that of an MBean at the top of the configuration is its domain. */
  public DynamicMBean getParentMBean() {
    if (mMBean == null) return null;
    DynamicMBean parent = MBeans.getParent(mMBean);
    if (parent == null && mMBean instanceof weblogic.management.configuration.ConfigurationMBean
        && !(mMBean instanceof weblogic.management.configuration.DomainMBean)) {
      return MBeans.getDomainFor(mMBean);
    }
    return parent;
  }

  public String getMBeanClass() {
    return mMBean == null ? null : MBeans.getMBeanClassNameFor(mMBean);
  }

  public boolean isCreate() {
    return false;
  }

  public String getCreateName() {
    return null;
  }

  public boolean isOtherTabsEnabled() {
    return true;
  }

  public Boolean getAdvanced() {
    return mAdvanced;
  }

  public void setAdvanced(Boolean advanced) {
    mAdvanced = advanced;
  }

  public Serializable getDialogTypeKey() {
    return getMBeanClass();
  }

  public String getDialogTab() {
    return getRequestedTab();
  }

  /** A copy of this action with the tab asked for. */
  public RequestableAction getDialogAction(String tab) {
    try {
      MBeanDialogActionSupport copy = (MBeanDialogActionSupport) clone();
      copy.setTab(tab);
      copy.setMessage(null);
      copy.setReloadNav(false);
      return copy;
    } catch (CloneNotSupportedException e) {
      return this;
    }
  }

  public DynamicMBean getTitleMBean() {
    return mMBean;
  }

  public String getTitleClass() {
    return getMBeanClass();
  }

  public String getTitleText() {
    return null;
  }

  public String getHelpPath() {
    String c = getMBeanClass();
    return c == null ? null : ActionUtils.getHelpPathForTab(c, getRequestedTab());
  }
}
