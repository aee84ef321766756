package weblogic.management.descriptors.connector;

/**
 * The <authentication-mechanism> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface AuthenticationMechanismMBean {
  String getDescription();
  void setDescription(String value);
  String getAuthenticationMechanismType();
  void setAuthenticationMechanismType(String value);
  String getCredentialInterface();
  void setCredentialInterface(String value);
}
