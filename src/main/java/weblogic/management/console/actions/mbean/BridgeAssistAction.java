package weblogic.management.console.actions.mbean;

import java.util.Enumeration;
import java.util.Properties;

import javax.management.DynamicMBean;

import weblogic.management.console.info.Attribute;
import weblogic.management.console.utils.ParamConverter;

/**
 * Base of the steps of the messaging bridge assistant (BridgeAssist): it makes the bridge's
 * source destination, then its target destination (whereAmI tells which: sourceBridgeDest or
 * targetBridgeDest), each new (of a kind, desttype) or chosen among those of the domain, then the
 * bridge between them.
 */
public abstract class BridgeAssistAction extends MBeanWizardAction {

  public static final String QOS = "weblogic.management.configuration.MessagingBridgeMBean.QualityOfService";

  public static final String IS_REMOTE_WLS = "isRemoteWLS";

  public static final String EXACTLY_ONCE = "Exactly-once";

  protected static final String BRIDGE = "weblogic.management.configuration.MessagingBridgeMBean";

  protected static final String SOURCE = "sourceBridgeDest";

  public BridgeAssistAction() {
  }

  public BridgeAssistAction(MBeanWizardAction parent) {
    super(parent);
  }

  protected boolean isSource() {
    return !"targetBridgeDest".equals(getAttribute("whereAmI"));
  }

  /** The bridge's attribute the destination of this part goes to. */
  protected String getDestinationKey() {
    return BRIDGE + (isSource() ? ".SourceDestination" : ".TargetDestination");
  }

  /** Records the kind of this part's destination, then goes on to the target's part or to the bridge. */
  protected MBeanWizardAction next(String destType) {
    MBeanWizardAction next = new MBeanWizardAction(this);
    next.setAttribute(isSource() ? "sourceDestType" : "targetDestType", destType);
    if (isSource()) {
      next.setAttribute("whereAmI", "targetBridgeDest");
      next.setStep("Start");
    } else {
      next.setStep("Bridge");
    }
    return next;
  }

  /** Sets the collected values of a class (class.attribute) on an MBean, but its name. */
  protected void copyAttributes(DynamicMBean mbean, String beanClass) throws Exception {
    Properties attributes = getAttributes();
    if (attributes == null) return;
    for (Enumeration keys = attributes.keys(); keys.hasMoreElements();) {
      String key = (String) keys.nextElement();
      if (!key.startsWith(beanClass + ".") || key.endsWith(".Name") || key.indexOf('.', beanClass.length() + 1) >= 0) continue;
      Attribute attribute = findOrCreateAttribute(key);
      if (attribute == null || !attribute.isSettable()) continue;
      Object value = attribute.getType().isArray()
        ? ParamConverter.paramsToValue(getAttributeArray(key), attribute.getType())
        : ParamConverter.paramsToValue(new String[] {getAttribute(key)}, attribute.getType());
      if (value != null && !"%1arbitraryvalue1%".equals(value)) attribute.doSet(mbean, value);
    }
  }
}
