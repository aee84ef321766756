package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <container-transaction> element of a deployment descriptor.
 */
public interface ContainerTransactionMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  MethodMBean[] getMethods();
  void setMethods(MethodMBean[] value);
  void addMethod(MethodMBean value);
  void removeMethod(MethodMBean value);
  String getTransAttribute();
  void setTransAttribute(String value);
}
