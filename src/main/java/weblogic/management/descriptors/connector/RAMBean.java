package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <connector> element of a deployment descriptor.
 */
public interface RAMBean extends XMLElementMBean {
  String getConnectorDisplayName();
  void setConnectorDisplayName(String value);
  String getConnectorDescription();
  void setConnectorDescription(String value);
  String getSmallIcon();
  void setSmallIcon(String value);
  String getLargeIcon();
  void setLargeIcon(String value);
  String getConnectorVendorName();
  void setConnectorVendorName(String value);
  String getConnectorSpecVersion();
  void setConnectorSpecVersion(String value);
  String getConnectorEisType();
  void setConnectorEisType(String value);
  String getConnectorVersion();
  void setConnectorVersion(String value);
  String getLicenseDescription();
  void setLicenseDescription(String value);
  String getLicenseRequired();
  void setLicenseRequired(String value);
  String getResourceadapterManagedconnectionfactoryClass();
  void setResourceadapterManagedconnectionfactoryClass(String value);
  String getResourceadapterConnectionfactoryInterface();
  void setResourceadapterConnectionfactoryInterface(String value);
  String getResourceadapterConnectionfactoryImplClass();
  void setResourceadapterConnectionfactoryImplClass(String value);
  String getResourceadapterConnectionInterface();
  void setResourceadapterConnectionInterface(String value);
  String getResourceadapterConnectionImplClass();
  void setResourceadapterConnectionImplClass(String value);
  String getTransactionSupport();
  void setTransactionSupport(String value);
  ConfigPropertyMBean[] getConfigProperties();
  void setConfigProperties(ConfigPropertyMBean[] value);
  void addConfigProperty(ConfigPropertyMBean value);
  void removeConfigProperty(ConfigPropertyMBean value);
  AuthenticationMechanismMBean[] getAuthenticationMechanisms();
  void setAuthenticationMechanisms(AuthenticationMechanismMBean[] value);
  void addAuthenticationMechanism(AuthenticationMechanismMBean value);
  void removeAuthenticationMechanism(AuthenticationMechanismMBean value);
  String getReauthenticationSupport();
  void setReauthenticationSupport(String value);
  SecurityPermissionMBean[] getSecurityPermissions();
  void setSecurityPermissions(SecurityPermissionMBean[] value);
  void addSecurityPermission(SecurityPermissionMBean value);
  void removeSecurityPermission(SecurityPermissionMBean value);
  String getEncoding();
}
