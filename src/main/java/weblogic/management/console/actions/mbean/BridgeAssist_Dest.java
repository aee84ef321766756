package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Makes the new bridge destination described on the JMSDest step (a JMS bridge destination)
 * or the GeneralDest step (a bridge destination of an adapter), and takes it as this part's
 * destination.
 */
public class BridgeAssist_Dest extends BridgeAssistAction {

  private static final String JMS = "weblogic.management.configuration.JMSBridgeDestinationMBean";
  private static final String GENERAL = "weblogic.management.configuration.BridgeDestinationMBean";

  public BridgeAssist_Dest() {
  }

  public BridgeAssist_Dest(MBeanWizardAction parent) {
    super(parent);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    String type = getAttribute(isSource() ? "sourceDestType" : "targetDestType");
    String beanClass = "nonJMS".equals(type) ? GENERAL : JMS;
    String name = getAttribute(beanClass + ".Name");
    DynamicMBean dest;
    try {
      dest = MBeans.createMBean(name, beanClass, MBeans.getActiveDomain());
      copyAttributes(dest, beanClass);
    } catch (Exception e) {
      setMessage(ExceptionUtils.htmlForException(e));
      return new MBeanWizardAction(this);
    }
    setAttribute(getDestinationKey(), ((weblogic.management.WebLogicMBean) dest).getObjectName().toString());
    return next(type);
  }
}
