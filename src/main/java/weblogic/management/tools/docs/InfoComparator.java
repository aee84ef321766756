package weblogic.management.tools.docs;

import java.util.Comparator;

import javax.management.MBeanFeatureInfo;
import javax.management.MBeanInfo;

/**
 * Orders MBean information for the documentation: MBeans by class name, attributes and
 * operations by name.
 */
class InfoComparator implements Comparator {

  public int compare(Object a, Object b) {
    return key(a).compareTo(key(b));
  }

  private static String key(Object o) {
    if (o instanceof MBeanInfo) return String.valueOf(((MBeanInfo) o).getClassName());
    if (o instanceof MBeanFeatureInfo) return String.valueOf(((MBeanFeatureInfo) o).getName());
    return String.valueOf(o);
  }
}
