package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;

/**
 * After the bridge's targets: whether one of its destinations is on another server of this
 * kind (a destination of this server's versions), for the last step's notes; then that step.
 */
public class BridgeAssist_Targeting extends BridgeAssistAction {

  public BridgeAssist_Targeting() {
  }

  public BridgeAssist_Targeting(MBeanWizardAction parent) {
    super(parent);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    MBeanWizardAction next = new MBeanWizardAction(this);
    boolean remote = isServerType(getAttribute("sourceDestType")) || isServerType(getAttribute("targetDestType"));
    next.setAttribute(IS_REMOTE_WLS, String.valueOf(remote));
    if (weblogic.utils.StringUtils.isEmptyString(next.getAttribute(QOS))) next.setAttribute(QOS, EXACTLY_ONCE);
    next.setStep("Final");
    return next;
  }

  private static boolean isServerType(String type) {
    return type != null && type.startsWith("wls");
  }
}
