package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;

/**
 * The first step of the server's SSL assistant: where the identity and trust come from decides
 * the next step, the key stores (keystores) or the files (files).
 */
public class SSLDispatchWizardAction extends MBeanWizardAction {

  static final String LOCATIONS = "weblogic.management.configuration.ServerMBean.SSL.IdentityAndTrustLocations";

  public SSLDispatchWizardAction() {
  }

  public SSLDispatchWizardAction(MBeanWizardAction wizard) {
    super(wizard);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    return getDialogAction("KeyStores".equals(getAttribute(LOCATIONS)) ? "keystores" : "files");
  }
}
