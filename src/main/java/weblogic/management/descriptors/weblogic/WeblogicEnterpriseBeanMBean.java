package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-enterprise-bean> element of a deployment descriptor.
 */
public interface WeblogicEnterpriseBeanMBean extends XMLElementMBean {
  String getEJBName();
  void setEJBName(String value);
  EntityDescriptorMBean getEntityDescriptor();
  void setEntityDescriptor(EntityDescriptorMBean value);
  StatelessSessionDescriptorMBean getStatelessSessionDescriptor();
  void setStatelessSessionDescriptor(StatelessSessionDescriptorMBean value);
  StatefulSessionDescriptorMBean getStatefulSessionDescriptor();
  void setStatefulSessionDescriptor(StatefulSessionDescriptorMBean value);
  MessageDrivenDescriptorMBean getMessageDrivenDescriptor();
  void setMessageDrivenDescriptor(MessageDrivenDescriptorMBean value);
  TransactionDescriptorMBean getTransactionDescriptor();
  void setTransactionDescriptor(TransactionDescriptorMBean value);
  ReferenceDescriptorMBean getReferenceDescriptor();
  void setReferenceDescriptor(ReferenceDescriptorMBean value);
  boolean getEnableCallByReference();
  void setEnableCallByReference(boolean value);
  boolean getClientsOnSameServer();
  void setClientsOnSameServer(boolean value);
  String getRunAsIdentityPrincipal();
  void setRunAsIdentityPrincipal(String value);
  String getJNDIName();
  void setJNDIName(String value);
  String getLocalJNDIName();
  void setLocalJNDIName(String value);
}
