package weblogic.management.console.info;

import javax.management.DynamicMBean;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.console.utils.MBeans;

/**
 * The kind of a deployment, read only: the type of a component (WebAppComponent,
 * EJBComponent ...), of an application the type of its one component, "Application" for an
 * application of several or an enterprise archive.
 */
public class DeploymentTypeAttribute extends BaseAttribute {

  public DeploymentTypeAttribute() {
    super("weblogic.management.configuration.ApplicationMBean", "DeploymentType", String.class);
  }

  public Object doGet(Object target) throws Exception {
    if (target instanceof ApplicationMBean) {
      ApplicationMBean app = (ApplicationMBean) target;
      ComponentMBean[] components = app.getComponents();
      if (app.isEar() || components == null || components.length != 1) return "Application";
      target = components[0];
    }
    return MBeans.getMBeanTypeFor(MBeans.getMBeanClassFor((DynamicMBean) target));
  }
}
