package weblogic.management.descriptors.ejb20;

/**
 * The <security-identity> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SecurityIdentityMBean {
  String getDescription();
  void setDescription(String value);
  boolean isUseCallerIdentity();
  void setUseCallerIdentity(boolean value);
  String getRunAsRoleName();
  void setRunAsRoleName(String value);
}
