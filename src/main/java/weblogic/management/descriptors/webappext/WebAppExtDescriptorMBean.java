package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-web-app> element of a deployment descriptor.
 */
public interface WebAppExtDescriptorMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getWeblogicVersion();
  void setWeblogicVersion(String value);
  SecurityRoleAssignmentMBean[] getSecurityRoleAssignments();
  void setSecurityRoleAssignments(SecurityRoleAssignmentMBean[] value);
  void addSecurityRoleAssignment(SecurityRoleAssignmentMBean value);
  void removeSecurityRoleAssignment(SecurityRoleAssignmentMBean value);
  RunAsRoleAssignmentMBean[] getRunAsRoleAssignments();
  void setRunAsRoleAssignments(RunAsRoleAssignmentMBean[] value);
  void addRunAsRoleAssignment(RunAsRoleAssignmentMBean value);
  void removeRunAsRoleAssignment(RunAsRoleAssignmentMBean value);
  ReferenceDescriptorMBean getReferenceDescriptor();
  void setReferenceDescriptor(ReferenceDescriptorMBean value);
  SessionDescriptorMBean getSessionDescriptor();
  void setSessionDescriptor(SessionDescriptorMBean value);
  ContainerDescriptorMBean getContainerDescriptor();
  void setContainerDescriptor(ContainerDescriptorMBean value);
  CharsetParamsMBean getCharsetParams();
  void setCharsetParams(CharsetParamsMBean value);
  VirtualDirectoryMappingMBean[] getVirtualDirectoryMappings();
  void setVirtualDirectoryMappings(VirtualDirectoryMappingMBean[] value);
  void addVirtualDirectoryMapping(VirtualDirectoryMappingMBean value);
  void removeVirtualDirectoryMapping(VirtualDirectoryMappingMBean value);
  URLMatchMapMBean getURLMatchMap();
  void setURLMatchMap(URLMatchMapMBean value);
  String getContextRoot();
  void setContextRoot(String value);
  String getDispatchPolicy();
  void setDispatchPolicy(String value);
  ServletDescriptorMBean[] getServletDescriptors();
  void setServletDescriptors(ServletDescriptorMBean[] value);
  void addServletDescriptor(ServletDescriptorMBean value);
  void removeServletDescriptor(ServletDescriptorMBean value);
  String getEncoding();
}
