package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <web-app> element of a deployment descriptor.
 */
public interface WebAppDescriptorMBean extends XMLElementMBean {
  UIMBean getUIData();
  void setUIData(UIMBean value);
  String getDisplayName();
  void setDisplayName(String value);
  String getDescription();
  void setDescription(String value);
  boolean isDistributable();
  void setDistributable(boolean value);
  FilterMBean[] getFilters();
  void setFilters(FilterMBean[] value);
  void addFilter(FilterMBean value);
  void removeFilter(FilterMBean value);
  FilterMappingMBean[] getFilterMappings();
  void setFilterMappings(FilterMappingMBean[] value);
  void addFilterMapping(FilterMappingMBean value);
  void removeFilterMapping(FilterMappingMBean value);
  ListenerMBean[] getListeners();
  void setListeners(ListenerMBean[] value);
  void addListener(ListenerMBean value);
  void removeListener(ListenerMBean value);
  ServletMBean[] getServlets();
  void setServlets(ServletMBean[] value);
  void addServlet(ServletMBean value);
  void removeServlet(ServletMBean value);
  ServletMappingMBean[] getServletMappings();
  void setServletMappings(ServletMappingMBean[] value);
  void addServletMapping(ServletMappingMBean value);
  void removeServletMapping(ServletMappingMBean value);
  SessionConfigMBean getSessionConfig();
  void setSessionConfig(SessionConfigMBean value);
  String[] getWelcomeFiles();
  void setWelcomeFiles(String[] value);
  void addWelcomeFile(String value);
  void removeWelcomeFile(String value);
  TagLibMBean[] getTagLibs();
  void setTagLibs(TagLibMBean[] value);
  void addTagLib(TagLibMBean value);
  void removeTagLib(TagLibMBean value);
  ResourceEnvRefMBean[] getResourceEnvRefs();
  void setResourceEnvRefs(ResourceEnvRefMBean[] value);
  void addResourceEnvRef(ResourceEnvRefMBean value);
  void removeResourceEnvRef(ResourceEnvRefMBean value);
  ResourceRefMBean[] getResourceReferences();
  void setResourceReferences(ResourceRefMBean[] value);
  void addResourceReference(ResourceRefMBean value);
  void removeResourceReference(ResourceRefMBean value);
  SecurityConstraintMBean[] getSecurityConstraints();
  void setSecurityConstraints(SecurityConstraintMBean[] value);
  void addSecurityConstraint(SecurityConstraintMBean value);
  void removeSecurityConstraint(SecurityConstraintMBean value);
  SecurityRoleMBean[] getSecurityRoles();
  void setSecurityRoles(SecurityRoleMBean[] value);
  void addSecurityRole(SecurityRoleMBean value);
  void removeSecurityRole(SecurityRoleMBean value);
  EnvEntryMBean[] getEnvironmentEntries();
  void setEnvironmentEntries(EnvEntryMBean[] value);
  void addEnvironmentEntry(EnvEntryMBean value);
  void removeEnvironmentEntry(EnvEntryMBean value);
  EjbRefMBean[] getEJBReferences();
  void setEJBReferences(EjbRefMBean[] value);
  void addEJBReference(EjbRefMBean value);
  void removeEJBReference(EjbRefMBean value);
  String getEncoding();
  ParameterMBean[] getContextParams();
  void setContextParams(ParameterMBean[] value);
}
