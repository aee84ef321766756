package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.helpers.Helpers;

/**
 * Checks the Target step of the EJBComponent assistant: without a target chosen the step is shown
 * again with the error; else the assistant goes on to its Configure step.
 */
public class EJBComponentValidateTargetAction extends MBeanWizardAction {

  public EJBComponentValidateTargetAction() {
  }

  public EJBComponentValidateTargetAction(MBeanWizardAction parent) {
    super(parent);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    String[] targets = getAttributeArray("weblogic.management.configuration.EJBComponentMBean.Targets");
    if (targets == null || targets.length == 0) {
      setMessage(ExceptionUtils.htmlForText(ExceptionUtils.ERROR,
        Helpers.catalog(context.getPageContext()).getText("EJBComponentAssistant.notarget.error")));
      return new MBeanWizardAction(this);
    }
    MBeanWizardAction next = new MBeanWizardAction(this);
    next.setStep("Configure");
    return next;
  }
}
