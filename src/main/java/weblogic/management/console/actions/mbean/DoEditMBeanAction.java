/*
 * Applies a dialog's posted values: ActionUtils writes them onto the MBean and records problems in
 * the context, and perform gathers the SetException entries into one HTML message. With any such
 * failure the dialog is rebuilt with that message and nothing is saved; otherwise configuration
 * MBeans and wrapped ones are saved when persistence is on, and control goes to the next action if
 * one was set, else back to the dialog with an applied notice.
 */
package weblogic.management.console.actions.mbean;

import java.util.Iterator;

import javax.management.DynamicMBean;

import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.SetException;

/**
 * Applies the values posted by an MBean's dialog: each control's value is read as its attribute's
 * type and set on the MBean; a value that does not read (a letter in a number) or that the MBean
 * refuses is reported and the dialog shown again with it. The domain's configuration is saved
 * (config.xml) where the user keeps configuration changes.
 */
public class DoEditMBeanAction extends RequestableActionSupport {

  private DynamicMBean mBean;
  private RequestableAction mNextAction;
  /**
   * Null unless the source dialog was an EditMBeanAction; passed unchanged to the rebuilt dialog.
   */
  private Boolean mAdvanced;

  public DoEditMBeanAction() {
  }

  public DoEditMBeanAction(DynamicMBean bean) {
    mBean = bean;
  }

  public DoEditMBeanAction(MBeanDialogAction dialog) {
    mBean = dialog.getMBean();
    if (dialog instanceof EditMBeanAction) mAdvanced = ((EditMBeanAction) dialog).getAdvanced();
  }

  public DoEditMBeanAction(EditMBeanAction dialog) {
    // Delegates so that both dialog constructors take the advanced flag the same way.
    this((MBeanDialogAction) dialog);
  }

  public DynamicMBean getMBean() {
    return mBean;
  }

  public void setMBean(DynamicMBean bean) {
    mBean = bean;
  }

  public RequestableAction getNextAction() {
    return mNextAction;
  }

  public void setNextAction(RequestableAction next) {
    mNextAction = next;
  }

  public Boolean getAdvanced() {
    return mAdvanced;
  }

  public void setAdvanced(Boolean advanced) {
    mAdvanced = advanced;
  }

  public Action perform(ActionContext context) {
    if (mBean == null) return new ErrorAction("No object to edit specified");
    ActionUtils.updateBeanWithFormData(mBean, context);
    EditMBeanAction again = new EditMBeanAction(mBean);
    again.setAdvanced(mAdvanced);
    StringBuffer failures = new StringBuffer();
    // Only SetException entries are gathered; other exceptions in the context neither appear here
    // nor block the save.
    for (Iterator i = context.getExceptions().iterator(); i.hasNext();) {
      Object e = i.next();
      if (e instanceof SetException) failures.append(ExceptionUtils.htmlForException((Exception) e));
    }
    if (failures.length() > 0) {
      again.setMessage(failures.toString());
      return again;
    }
    // Other kinds of MBean are not saved here; a save failure is only reported and does not stop
    // the flow.
    if ((mBean instanceof ConfigurationMBean || mBean instanceof DynamicMBeanWrapper)
        && Helpers.preferences(context.getPageContext()).isConfigurationPersistenceEnabled()) {
      try {
        MBeans.saveDomain(MBeans.getActiveDomain());
      } catch (Exception e) {
        context.reportException(e);
      }
    }
    // A next action takes over only on success, so set failures always come back to this dialog.
    if (mNextAction != null) return mNextAction;
    again.setMessage(Helpers.catalog(context.getPageContext()).getText("configure.applied"));
    return again;
  }
}
