package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.configuration.BridgeDestinationCommonMBean;
import weblogic.management.configuration.MessagingBridgeMBean;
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
      String source = getAttribute(BRIDGE + ".SourceDestination");
      if (source != null) {
        ((MessagingBridgeMBean) bridge).setSourceDestination((BridgeDestinationCommonMBean) MBeans.getMBeanByName(source));
      }
      String target = getAttribute(BRIDGE + ".TargetDestination");
      if (target != null) {
        ((MessagingBridgeMBean) bridge).setTargetDestination((BridgeDestinationCommonMBean) MBeans.getMBeanByName(target));
      }
      saveChanges();
    } catch (Exception e) {
      setMessage(ExceptionUtils.htmlForException(e));
      return new MBeanWizardAction(this);
    }
    EditMBeanAction edit = new EditMBeanAction(bridge);
    edit.setReloadNav(true);
    return edit;
  }
}
