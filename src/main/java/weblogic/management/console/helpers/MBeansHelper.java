package weblogic.management.console.helpers;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.utils.MBeans;

/**
 * MBean work of the pages that depends on the user's request.
 */
public final class MBeansHelper extends Helper {

  MBeansHelper() {
  }

  /**
   * A name for a new MBean of the type under the parent that no MBean of that type has yet:
   * "MyServer", then "MyServer-1", "MyServer-2" ...
   */
  public String makeNewName(String mbeanClass, DynamicMBean parent) throws Exception {
    String type = MBeans.getMBeanTypeFor(mbeanClass);
    Set taken = new HashSet();
    for (Iterator i = MBeans.getMBeansScopedBy(parent, mbeanClass).iterator(); i.hasNext();) {
      Object o = i.next();
      if (o instanceof WebLogicMBean) taken.add(((WebLogicMBean) o).getName());
    }
    String base = "My" + type;
    if (!taken.contains(base)) return base;
    for (int n = 1;; n++) {
      if (!taken.contains(base + "-" + n)) return base + "-" + n;
    }
  }
}
