package weblogic.management.descriptors.weblogic;

/**
 * The <transaction-descriptor> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface TransactionDescriptorMBean {
  int getTransTimeoutSeconds();
  void setTransTimeoutSeconds(int value);
}
