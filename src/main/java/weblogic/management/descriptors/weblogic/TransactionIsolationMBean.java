package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;

/**
 * The <transaction-isolation> element of a deployment descriptor.
 */
public interface TransactionIsolationMBean extends XMLElementMBean {
  String getIsolationLevel();
  void setIsolationLevel(String value);
  MethodMBean[] getMethods();
  void setMethods(MethodMBean[] value);
  void addMethod(MethodMBean value);
  void removeMethod(MethodMBean value);
}
