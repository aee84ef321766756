package weblogic.management.descriptors.ejb11;

/**
 * The <container-transaction> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ContainerTransactionMBean {
  String getDescription();
  void setDescription(String value);
  MethodMBean[] getMethods();
  void setMethods(MethodMBean[] value);
  void addMethod(MethodMBean value);
  void removeMethod(MethodMBean value);
  String getTransAttribute();
  void setTransAttribute(String value);
}
