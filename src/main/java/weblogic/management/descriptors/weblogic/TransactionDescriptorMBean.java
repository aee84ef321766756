package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <transaction-descriptor> element of a deployment descriptor.
 */
public interface TransactionDescriptorMBean extends XMLElementMBean {
  int getTransTimeoutSeconds();
  void setTransTimeoutSeconds(int value);
}
