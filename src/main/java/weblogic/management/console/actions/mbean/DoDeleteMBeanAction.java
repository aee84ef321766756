/*
 * Deletes the MBean chosen on the delete prompt. Its name, class and parent are read before the
 * delete because they are needed afterwards; it is then deleted, the domain saved when persistence
 * is enabled, and the notice page shown with the text, label and continue action filled in here.
 * Continue leads to the list of that class under the parent; a failed delete or save goes to an
 * error page.
 */
package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * Deletes an MBean, saves the domain's configuration and tells so; the notice continues to the
 * list the MBean was in.
 */
public class DoDeleteMBeanAction extends RequestableActionSupport implements NoticeAction {

  private DynamicMBean mMBean;
  private RequestableAction mContinueAction;
  /**
   * Both transient texts are filled by perform and stay null until it has run.
   */
  private transient String mNoticeText;
  private transient String mContinueLabel;

  public DoDeleteMBeanAction() {
  }

  public DoDeleteMBeanAction(DynamicMBean mbean) {
    mMBean = mbean;
  }

  public DynamicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(DynamicMBean mbean) {
    mMBean = mbean;
  }

  public String getNoticeText() {
    return mNoticeText;
  }

  public String getContinueLabel() {
    return mContinueLabel;
  }

  public RequestableAction getContinueAction() {
    return mContinueAction;
  }

  /**
   * The navigation is always reloaded after a delete.
   */
  public boolean isNavReloadNeeded() {
    return true;
  }

  public String getTitleText() {
    return mNoticeText;
  }

  public Action perform(ActionContext context) {
    if (mMBean == null) return new ErrorAction("no object to delete");
    Catalog catalog = Helpers.catalog(context.getPageContext());
    String name = MBeans.getDisplayName(mMBean);
    String type = MBeans.getMBeanClassNameFor(mMBean);
    DynamicMBean parent = MBeans.getParent(mMBean);
    try {
      // If the save fails after this, the MBean is already deleted yet an error page is shown.
      MBeans.deleteMBean(mMBean);
      if (Helpers.preferences(context.getPageContext()).isConfigurationPersistenceEnabled()) {
        MBeans.saveDomain(MBeans.getActiveDomain());
      }
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    setMessage(name);
    mNoticeText = catalog.getFormattedText("delete.done", name);
    mContinueLabel = catalog.getText("notice.continue");
    // Built from the values read before the delete, since the MBean itself is gone.
    mContinueAction = new ListMBeansAction(parent, type);
    return NoticeAction.FORWARD;
  }
}
