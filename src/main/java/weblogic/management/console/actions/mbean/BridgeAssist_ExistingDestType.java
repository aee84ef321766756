package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;

/**
 * The kind of an existing destination chosen for the bridge; then the target's part, or the
 * bridge.
 */
public class BridgeAssist_ExistingDestType extends BridgeAssistAction {

  public BridgeAssist_ExistingDestType() {
  }

  public BridgeAssist_ExistingDestType(MBeanWizardAction parent) {
    super(parent);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    String type = getAttribute("desttype");
    if (type == null || getAttribute(getDestinationKey()) == null) return action;
    return next(type);
  }
}
