/*
 * Confirmation prompt before a delete: perform stores the request's catalog and forwards to the
 * shared prompt page, which reads the prompt, title and button labels from the getters here. The
 * submit action carries the same MBean to DoDeleteMBeanAction; the cancel action lists the MBeans
 * of the same class under the same parent.
 */
package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.PromptAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * Asks whether an MBean is to be deleted: yes deletes it (DoDeleteMBeanAction), no goes back to
 * the list it was in.
 */
public class DeleteMBeanAction extends RequestableActionSupport implements PromptAction, BodyAction {

  private DynamicMBean mMBean;
  /**
   * Set only in perform, so every text getter depends on perform having run first; transient, so
   * it is not kept when the action is serialized.
   */
  private transient Catalog mCatalog;

  public DeleteMBeanAction() {
  }

  public DeleteMBeanAction(DynamicMBean mbean) {
    mMBean = mbean;
  }

  public DynamicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(DynamicMBean mbean) {
    mMBean = mbean;
  }

  private String getName() {
    return MBeans.getDisplayName(mMBean);
  }

  public String getPromptText() {
    return mCatalog.getFormattedText("delete.confirm", getName());
  }

  public String getSubmitLabel() {
    return mCatalog.getText("button.yes");
  }

  public String getCancelLabel() {
    return mCatalog.getText("button.no");
  }

  public RequestableAction getSubmitAction() {
    return new DoDeleteMBeanAction(mMBean);
  }

  public RequestableAction getCancelAction() {
    // Built from the parent and class name so that answering no lands on the list that contains
    // this MBean.
    return new ListMBeansAction(MBeans.getParent(mMBean), MBeans.getMBeanClassNameFor(mMBean));
  }

  public String getTitleText() {
    return mCatalog.getFormattedText("delete.title", getName());
  }

  public Action perform(ActionContext context) {
    if (mMBean == null) return new ErrorAction("no object to delete");
    // The catalog must be fetched before forwarding because the prompt page calls the getters that
    // use it.
    mCatalog = Helpers.catalog(context.getPageContext());
    return PromptAction.FORWARD;
  }
}
