package weblogic.management.console.info;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.utils.MBeans;

/**
 * The targets of an application: those of its components (an application has none of its
 * own); set, every component gets them.
 */
public class ApplicationTargetAttribute extends BaseAttribute {

  public ApplicationTargetAttribute() {
    super("weblogic.management.configuration.ApplicationMBean", "Targets", TargetMBean[].class);
  }

  public boolean isSettable() {
    return true;
  }

  public Object doGet(Object target) throws Exception {
    return MBeans.getApplicationTargets((ApplicationMBean) target);
  }

  public void doSet(Object target, Object value) throws Exception {
    MBeans.setApplicationTargets((ApplicationMBean) target, (TargetMBean[]) value);
  }
}
