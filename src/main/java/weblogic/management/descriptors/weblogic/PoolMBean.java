package weblogic.management.descriptors.weblogic;

/**
 * The <pool> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface PoolMBean {
  int getMaxBeansInFreePool();
  void setMaxBeansInFreePool(int value);
  int getInitialBeansInFreePool();
  void setInitialBeansInFreePool(int value);
}
