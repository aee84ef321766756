package weblogic.management.descriptors.resourcepool;

/**
 * The <connection-check-params> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ConnectionCheckParamsMBean {
  boolean getCheckOnReserveEnabled();
  void setCheckOnReserveEnabled(boolean value);
  boolean getCheckOnReleaseEnabled();
  void setCheckOnReleaseEnabled(boolean value);
}
