package weblogic.management.descriptors.resourcepool;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <connection-check-params> element of a deployment descriptor.
 */
public interface ConnectionCheckParamsMBean extends XMLElementMBean {
  boolean getCheckOnReserveEnabled();
  void setCheckOnReserveEnabled(boolean value);
  boolean getCheckOnReleaseEnabled();
  void setCheckOnReleaseEnabled(boolean value);
}
