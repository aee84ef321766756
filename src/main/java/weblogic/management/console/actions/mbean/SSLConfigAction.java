package weblogic.management.console.actions.mbean;

import java.util.Iterator;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.utils.ParamConverter;

/**
 * The last step of the server's SSL assistant: the values its steps collected (the server's
 * attributes and those of its SSL settings, such as SSL.ServerKeyFileName) are set on the
 * server and saved in config.xml; then the server is shown.
 */
public class SSLConfigAction extends MBeanWizardAction {

  public SSLConfigAction() {
  }

  public SSLConfigAction(MBeanWizardAction wizard) {
    super(wizard);
  }

  /** Sets the collected values (keys such as weblogic...ServerMBean.SSL.ServerKeyFileName). */
  static void apply(MBeanWizardAction wizard) throws Exception {
    if (wizard.getAttributes() == null) return;
    for (Iterator i = wizard.getAttributes().keySet().iterator(); i.hasNext();) {
      String key = (String) i.next();
      int type = key.indexOf("MBean.");
      if (type < 0) continue;
      Attribute a = Attribute.Factory.getInstance(key.substring(0, type + 5), key.substring(type + 6));
      Object value = ParamConverter.paramsToValue(wizard.getAttributeArray(key), a.getType());
      // a password field left as the page gave it keeps the value the server has
      if ("%1arbitraryvalue1%".equals(value) && a.isEncrypted()) continue;
      a.doSet(wizard.getMBean(), value);
    }
    wizard.saveChanges();
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    apply(this);
    return new EditMBeanAction(getMBean());
  }
}
