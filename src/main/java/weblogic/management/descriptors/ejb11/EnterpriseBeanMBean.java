package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <enterprise-bean> element of a deployment descriptor.
 */
public interface EnterpriseBeanMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getDisplayName();
  void setDisplayName(String value);
  String getSmallIcon();
  void setSmallIcon(String value);
  String getLargeIcon();
  void setLargeIcon(String value);
  String getEJBName();
  void setEJBName(String value);
  String getEJBClass();
  void setEJBClass(String value);
  EnvEntryMBean[] getEnvEntries();
  void setEnvEntries(EnvEntryMBean[] value);
  void addEnvEntry(EnvEntryMBean value);
  void removeEnvEntry(EnvEntryMBean value);
  EJBRefMBean[] getEJBRefs();
  void setEJBRefs(EJBRefMBean[] value);
  void addEJBRef(EJBRefMBean value);
  void removeEJBRef(EJBRefMBean value);
  SecurityRoleRefMBean[] getSecurityRoleRefs();
  void setSecurityRoleRefs(SecurityRoleRefMBean[] value);
  void addSecurityRoleRef(SecurityRoleRefMBean value);
  void removeSecurityRoleRef(SecurityRoleRefMBean value);
  ResourceRefMBean[] getResourceRefs();
  void setResourceRefs(ResourceRefMBean[] value);
  void addResourceRef(ResourceRefMBean value);
  void removeResourceRef(ResourceRefMBean value);
}
