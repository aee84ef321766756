package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <query> element of a deployment descriptor.
 */
public interface QueryMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  QueryMethodMBean getQueryMethod();
  void setQueryMethod(QueryMethodMBean value);
  String getResultTypeMapping();
  void setResultTypeMapping(String value);
  String getEJBQl();
  void setEJBQl(String value);
}
