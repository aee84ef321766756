package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <pool> element of a deployment descriptor.
 */
public interface PoolMBean extends XMLElementMBean {
  int getMaxBeansInFreePool();
  void setMaxBeansInFreePool(int value);
  int getInitialBeansInFreePool();
  void setInitialBeansInFreePool(int value);
}
