package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <transaction-descriptor> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface TransactionDescriptorMBean extends XMLElementMBean {
  int getTransTimeoutSeconds();
  void setTransTimeoutSeconds(int value);
}
