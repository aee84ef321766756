package weblogic.management.descriptors.ejb20;

/**
 * The <method-permission> element of a deployment descriptor.
 */
public interface MethodPermissionMBean extends weblogic.management.descriptors.ejb11.MethodPermissionMBean {
  boolean isUnchecked();
  void setUnchecked(boolean value);
}
