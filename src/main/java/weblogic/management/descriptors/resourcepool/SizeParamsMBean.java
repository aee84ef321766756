package weblogic.management.descriptors.resourcepool;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <size-params> element of a deployment descriptor.
 */
public interface SizeParamsMBean extends XMLElementMBean {
  int getInitialCapacity();
  void setInitialCapacity(int value);
  int getMaxCapacity();
  void setMaxCapacity(int value);
  int getCapacityIncrement();
  void setCapacityIncrement(int value);
  boolean getShrinkingEnabled();
  void setShrinkingEnabled(boolean value);
  int getShrinkPeriodMinutes();
  void setShrinkPeriodMinutes(int value);
}
