package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Takes the values a step of an assistant posted into the assistant's attributes and goes on
 * to the step its check chooses.
 */
public class DoMBeanWizardAction extends RequestableActionSupport {

  private MBeanWizardAction mWizard;

  public DoMBeanWizardAction() {
  }

  public DoMBeanWizardAction(MBeanWizardAction wizard) {
    mWizard = wizard;
  }

  public RequestableAction getWizard() {
    return mWizard;
  }

  public void setWizard(RequestableAction wizard) {
    mWizard = (MBeanWizardAction) wizard;
  }

  public Action perform(ActionContext context) {
    if (mWizard == null) return new ErrorAction("no wizard");
    mWizard.addControlParams(context.getPageContext().getRequest());
    try {
      return mWizard.prePerform(context, mWizard);
    } catch (Exception e) {
      return new ErrorAction(e);
    }
  }
}
