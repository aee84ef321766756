package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;

/**
 * The last step of the server's key store assistant: the kind of key stores chosen (and the
 * other values collected) are set on the server and saved; then the server is shown.
 */
public class KeyStoreConfigAction extends MBeanWizardAction {

  public KeyStoreConfigAction() {
  }

  public KeyStoreConfigAction(MBeanWizardAction wizard) {
    super(wizard);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    SSLConfigAction.apply(this);
    return new EditMBeanAction(getMBean());
  }
}
