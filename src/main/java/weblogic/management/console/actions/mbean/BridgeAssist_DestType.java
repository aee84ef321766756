package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;

/**
 * The kind of a new bridge destination: a JMS destination (of this server's versions, or other
 * JMS) is described on the JMSDest step, any other on the GeneralDest step.
 */
public class BridgeAssist_DestType extends BridgeAssistAction {

  public BridgeAssist_DestType() {
  }

  public BridgeAssist_DestType(MBeanWizardAction parent) {
    super(parent);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    String type = getAttribute("desttype");
    if (type == null) return action;
    MBeanWizardAction next = new MBeanWizardAction(this);
    next.setAttribute(isSource() ? "sourceDestType" : "targetDestType", type);
    next.setStep("nonJMS".equals(type) ? "GeneralDest" : "JMSDest");
    return next;
  }
}
