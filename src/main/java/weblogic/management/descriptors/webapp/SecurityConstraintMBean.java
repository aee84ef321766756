package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <security-constraint> element of a deployment descriptor.
 */
public interface SecurityConstraintMBean extends XMLElementMBean {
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
