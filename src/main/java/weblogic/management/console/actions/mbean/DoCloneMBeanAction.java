/*
 * Takes the post of a clone dialog with the original MBean: it reads the new name the same way
 * creation does, has MBeans.clone make the copy with the request's parameters, applies the form's
 * values, saves if the user's preferences keep configuration, and opens the copy's dialog. A
 * failed clone reopens the clone dialog with the error; a failed save is only reported.
 */
package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.RequestParams;

/**
 * Makes the copy a clone dialog posted: a new MBean of the original's type and parent, named as
 * the form says, with the original's values and then the form's; the configuration is saved and
 * the copy's dialog shown.
 */
public class DoCloneMBeanAction extends RequestableActionSupport {

  private DynamicMBean mOriginal;

  public DoCloneMBeanAction() {
  }

  public DoCloneMBeanAction(DynamicMBean original) {
    mOriginal = original;
  }

  public DynamicMBean getOriginalMBean() {
    return mOriginal;
  }

  public void setOriginalMBean(DynamicMBean original) {
    mOriginal = original;
  }

  public Action perform(ActionContext context) {
    if (mOriginal == null) return new ErrorAction("No mbean specified");
    String type = MBeans.getMBeanClassNameFor(mOriginal);
    // Read through the display-name control of the original's class, trimmed, or null if the form
    // sends none.
    String name = DoCreateMBeanAction.getPostedName(context.getPageContext().getRequest(), type);
    DynamicMBean copy;
    try {
      copy = MBeans.clone(mOriginal, name, new RequestParams(context.getPageContext().getRequest()));
    } catch (Exception e) {
      CloneMBeanAction again = new CloneMBeanAction(mOriginal);
      again.setMessage(ExceptionUtils.htmlForException(e));
      return again;
    }
    // The form's values are applied after cloning so they take the place of the copied ones.
    ActionUtils.updateBeanWithFormData(copy, context);
    try {
      if (Helpers.preferences(context.getPageContext()).isConfigurationPersistenceEnabled()) {
        MBeans.saveDomain(MBeans.getActiveDomain());
      }
    } catch (Exception e) {
      // The copy already exists, so a save failure is reported without undoing it.
      context.reportException(e);
    }
    return new EditMBeanAction(copy, true);
  }
}
