package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;

/**
 * The <message-driven> element of a deployment descriptor.
 */
public interface MessageDrivenMBean extends EnterpriseBeanMBean {
  String getTransactionType();
  void setTransactionType(String value);
  String getMessageSelector();
  void setMessageSelector(String value);
  String getAcknowledgeMode();
  void setAcknowledgeMode(String value);
  MessageDrivenDestinationMBean getMessageDrivenDestination();
  void setMessageDrivenDestination(MessageDrivenDestinationMBean value);
  EJBLocalRefMBean[] getEJBLocalRefs();
  void setEJBLocalRefs(EJBLocalRefMBean[] value);
  void addEJBLocalRef(EJBLocalRefMBean value);
  void removeEJBLocalRef(EJBLocalRefMBean value);
  SecurityIdentityMBean getSecurityIdentity();
  void setSecurityIdentity(SecurityIdentityMBean value);
  ResourceEnvRefMBean[] getResourceEnvRefs();
  void setResourceEnvRefs(ResourceEnvRefMBean[] value);
  void addResourceEnvRef(ResourceEnvRefMBean value);
  void removeResourceEnvRef(ResourceEnvRefMBean value);
}
