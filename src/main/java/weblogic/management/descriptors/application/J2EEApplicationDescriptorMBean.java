package weblogic.management.descriptors.application;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <application> element of a deployment descriptor.
 */
public interface J2EEApplicationDescriptorMBean extends XMLElementMBean {
  String getSmallIcon();
  void setSmallIcon(String value);
  String getLargeIcon();
  void setLargeIcon(String value);
  String getDisplayName();
  void setDisplayName(String value);
  String getDescription();
  void setDescription(String value);
  SecurityRoleMBean[] getSecurityRoles();
  void setSecurityRoles(SecurityRoleMBean[] value);
  void addSecurityRole(SecurityRoleMBean value);
  void removeSecurityRole(SecurityRoleMBean value);
  String getEncoding();
  ModuleMBean[] getModules();
  void setModules(ModuleMBean[] value);
  EJBModuleMBean[] getEJBModules();
  WebModuleMBean[] getWebModules();
  ConnectorModuleMBean[] getConnectorModules();
  void addEJBModule(EJBModuleMBean value);
  void addWebModule(WebModuleMBean value);
  void addConnectorModule(ConnectorModuleMBean value);
  void removeEJBModule(EJBModuleMBean value);
  void removeWebModule(WebModuleMBean value);
  void removeConnectorModule(ConnectorModuleMBean value);
}
