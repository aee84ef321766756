package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.helpers.Helpers;

/**
 * Checks the Target step of the application assistant. The targets chosen are those of the
 * whole application, or, where the step targets one module of several (CurrentModule), those of
 * that module (kept as "&lt;module&gt;.Targets"), after which the step goes on to the next module
 * of Modules. Without a target chosen the step is shown again with the error; once all are
 * targeted the assistant goes on to its Configure step.
 */
public class ApplicationValidateTargetAction extends MBeanWizardAction {

  static final String TARGETS = "weblogic.management.configuration.ApplicationMBean.Targets";

  public ApplicationValidateTargetAction() {
  }

  public ApplicationValidateTargetAction(MBeanWizardAction parent) {
    super(parent);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    String[] targets = getAttributeArray(TARGETS);
    if (targets == null || targets.length == 0) {
      setMessage(ExceptionUtils.htmlForText(ExceptionUtils.ERROR,
        Helpers.catalog(context.getPageContext()).getText("ApplicationAssistant.notarget.error")));
      return new MBeanWizardAction(this);
    }
    MBeanWizardAction next = new MBeanWizardAction(this);
    String module = getAttribute("CurrentModule");
    if (module != null && module.length() > 0) {
      next.setAttribute(module + ".Targets", getAttribute(TARGETS));
      String[] modules = getAttributeArray("Modules");
      for (int i = 0; modules != null && i < modules.length - 1; i++) {
        if (modules[i].equals(module)) {
          next.setAttribute("CurrentModule", modules[i + 1]);
          next.setAttribute(TARGETS, null);
          next.setStep("Target");
          return next;
        }
      }
      next.setAttribute("CurrentModule", null);
    }
    next.setStep("Configure");
    return next;
  }
}
