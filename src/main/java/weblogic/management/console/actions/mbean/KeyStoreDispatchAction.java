package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;

/**
 * The first step of the server's key store assistant: with the kind of key stores chosen, it
 * goes on to the last step.
 */
public class KeyStoreDispatchAction extends MBeanWizardAction {

  public KeyStoreDispatchAction() {
  }

  public KeyStoreDispatchAction(MBeanWizardAction wizard) {
    super(wizard);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    return getDialogAction("last");
  }
}
