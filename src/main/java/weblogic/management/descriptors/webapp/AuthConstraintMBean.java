package weblogic.management.descriptors.webapp;

/**
 * The <auth-constraint> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface AuthConstraintMBean {
  String getDescription();
  void setDescription(String value);
  String[] getRoleNames();
  void setRoleNames(String[] value);
  void addRoleName(String value);
  void removeRoleName(String value);
}
