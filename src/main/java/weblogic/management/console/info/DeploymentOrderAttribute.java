package weblogic.management.console.info;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;

/**
 * Where a deployment comes in the order the server deploys them (its application's load
 * order), read only.
 */
public class DeploymentOrderAttribute extends BaseAttribute {

  public DeploymentOrderAttribute() {
    super("weblogic.management.configuration.ComponentMBean", "DeploymentOrder", Integer.class);
  }

  public Object doGet(Object target) throws Exception {
    ApplicationMBean app = target instanceof ApplicationMBean ? (ApplicationMBean) target
      : ((ComponentMBean) target).getApplication();
    return app == null ? null : Integer.valueOf(app.getLoadOrder());
  }
}
