package weblogic.management.descriptors.webapp;

/**
 * The <security-constraint> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SecurityConstraintMBean {
  String getDisplayName();
  void setDisplayName(String value);
  WebResourceCollectionMBean[] getWebResourceCollection();
  void setWebResourceCollection(WebResourceCollectionMBean[] value);
  void addWebResourceCollection(WebResourceCollectionMBean value);
  void removeWebResourceCollection(WebResourceCollectionMBean value);
  AuthConstraintMBean getAuthConstraint();
  void setAuthConstraint(AuthConstraintMBean value);
  UserDataConstraintMBean getUserDataConstraint();
  void setUserDataConstraint(UserDataConstraintMBean value);
}
