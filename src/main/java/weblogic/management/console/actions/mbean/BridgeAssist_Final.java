/*
 * Last step of the bridge assistant: it creates the MessagingBridgeMBean in the active domain from
 * the collected bridge values, links the destinations the earlier steps stored by name, saves, and
 * opens the bridge's page; any failure keeps the wizard on this step with the error shown.
 */
package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Makes the messaging bridge the assistant described: its name and settings, its source and
 * target destinations, its targets; saves the configuration and shows the bridge.
 */
public class BridgeAssist_Final extends BridgeAssistAction {

  public BridgeAssist_Final() {
  }

  public BridgeAssist_Final(MBeanWizardAction parent) {
    super(parent);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    DynamicMBean bridge;
    try {
      bridge = MBeans.createMBean(getAttribute(BRIDGE + ".Name"), BRIDGE, MBeans.getActiveDomain());
      copyAttributes(bridge, BRIDGE);
      // Each end that was stored is looked up by its name and set on the bridge as the MBean
      // itself; an end left unset is skipped.
      String[] ends = {"SourceDestination", "TargetDestination"};
      for (int i = 0; i < ends.length; i++) {
        String dest = getAttribute(BRIDGE + "." + ends[i]);
        if (dest == null) continue;
        DynamicMBean d = MBeans.getMBeanByName(dest);
        bridge.setAttribute(new javax.management.Attribute(ends[i], d));
      }
      // The save is inside the try, so a failed save also returns to the wizard, with the bridge
      // already created.
      saveChanges();
    } catch (Exception e) {
      setMessage(ExceptionUtils.htmlForException(e));
      return new MBeanWizardAction(this);
    }
    EditMBeanAction edit = new EditMBeanAction(bridge);
    // The navigation is reloaded because a new MBean was added.
    edit.setReloadNav(true);
    return edit;
  }
}
