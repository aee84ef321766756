package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;

/**
 * The <idempotent-methods> element of a deployment descriptor.
 */
public interface IdempotentMethodsMBean extends XMLElementMBean {
  MethodMBean[] getMethods();
  void setMethods(MethodMBean[] value);
  void addMethod(MethodMBean value);
  void removeMethod(MethodMBean value);
}
