package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-ejb-jar> element of a deployment descriptor.
 */
public interface WeblogicEJBJarMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  WeblogicEnterpriseBeanMBean[] getWeblogicEnterpriseBeans();
  void setWeblogicEnterpriseBeans(WeblogicEnterpriseBeanMBean[] value);
  void addWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean value);
  void removeWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean value);
  SecurityRoleAssignmentMBean[] getSecurityRoleAssignments();
  void setSecurityRoleAssignments(SecurityRoleAssignmentMBean[] value);
  void addSecurityRoleAssignment(SecurityRoleAssignmentMBean value);
  void removeSecurityRoleAssignment(SecurityRoleAssignmentMBean value);
  TransactionIsolationMBean[] getTransactionIsolations();
  void setTransactionIsolations(TransactionIsolationMBean[] value);
  void addTransactionIsolation(TransactionIsolationMBean value);
  void removeTransactionIsolation(TransactionIsolationMBean value);
  IdempotentMethodsMBean getIdempotentMethods();
  void setIdempotentMethods(IdempotentMethodsMBean value);
  boolean getEnableBeanClassRedeploy();
  void setEnableBeanClassRedeploy(boolean value);
  String getEncoding();
}
