/*
 * Finds a bean's adapter in one of two ways. A DynamicMBeanWrapper goes to the adapter registered
 * for javax.management.DynamicMBean, which may hand back a more particular one, and any other
 * DynamicMBean goes to the adapter registered for its MBean class. getDisplayName falls back to
 * the plain display name when no adapter is found, and the validate methods look up the given
 * class name and do nothing when none is registered.
 */
package weblogic.management.console.info;

import javax.management.DynamicMBean;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.MBeans;

/**
 * The console's use of the adapters: an MBean named as its type's adapter says, the values
 * posted for it checked by that adapter.
 */
public final class Adapters {

  private Adapters() {
  }

  private static Adapter adapterFor(Object bean) {
    if (bean instanceof DynamicMBeanWrapper) {
      // Every wrapper shares the one adapter registered under the DynamicMBean interface, and that
      // adapter chooses per bean through getAdapterFor.
      Adapter commo = AdapterRegistry.getInstance().forClass("javax.management.DynamicMBean");
      return commo == null ? null : commo.getAdapterFor(bean);
    }
    if (bean instanceof DynamicMBean) {
      try {
        return AdapterRegistry.getInstance().forClass(MBeans.getMBeanClassNameFor((DynamicMBean) bean));
      } catch (RuntimeException e) {
        return null;
      }
    }
    return null;
  }

  public static String getDisplayName(Object bean, PageContext pageContext) {
    Adapter a = adapterFor(bean);
    if (a != null) return a.getDisplayName(bean, pageContext);
    // The same fallback as AdapterImpl.getDisplayName, so an unregistered type is named as the
    // base adapter would name it.
    return bean instanceof DynamicMBean ? MBeans.getDisplayName((DynamicMBean) bean, pageContext)
                                        : String.valueOf(bean);
  }

  public static void validateEditParameters(String className, DynamicMBean mbean, DynamicMBean parent,
                                            PageContext pageContext) throws IllegalArgumentException {
    Adapter a = AdapterRegistry.getInstance().forClass(className);
    // The class name is passed as the adapter's uri, so posted values are read under the ids
    // className "." attribute.
    if (a != null) a.validateEditParameters(className, mbean, parent, pageContext);
  }

  public static void validateCreateParameters(String className, DynamicMBean mbean,
                                              PageContext pageContext) throws IllegalArgumentException {
    Adapter a = AdapterRegistry.getInstance().forClass(className);
    if (a != null) a.validateCreateParameters(className, mbean, pageContext);
  }
}
