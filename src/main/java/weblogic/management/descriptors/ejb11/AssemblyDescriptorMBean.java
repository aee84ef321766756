package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <assembly-descriptor> element of a deployment descriptor.
 */
public interface AssemblyDescriptorMBean extends XMLElementMBean {
  SecurityRoleMBean[] getSecurityRoles();
  void setSecurityRoles(SecurityRoleMBean[] value);
  void addSecurityRole(SecurityRoleMBean value);
  void removeSecurityRole(SecurityRoleMBean value);
  MethodPermissionMBean[] getMethodPermissions();
  void setMethodPermissions(MethodPermissionMBean[] value);
  void addMethodPermission(MethodPermissionMBean value);
  void removeMethodPermission(MethodPermissionMBean value);
  ContainerTransactionMBean[] getContainerTransactions();
  void setContainerTransactions(ContainerTransactionMBean[] value);
  void addContainerTransaction(ContainerTransactionMBean value);
  void removeContainerTransaction(ContainerTransactionMBean value);
}
