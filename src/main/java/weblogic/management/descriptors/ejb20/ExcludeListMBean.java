package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;

/**
 * The <exclude-list> element of a deployment descriptor.
 */
public interface ExcludeListMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  MethodMBean[] getMethods();
  void setMethods(MethodMBean[] value);
  void addMethod(MethodMBean value);
  void removeMethod(MethodMBean value);
}
