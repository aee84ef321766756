package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <authentication-mechanism> element of a deployment descriptor.
 */
public interface AuthenticationMechanismMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getAuthenticationMechanismType();
  void setAuthenticationMechanismType(String value);
  String getCredentialInterface();
  void setCredentialInterface(String value);
}
