package weblogic.management.descriptors.ejb20;

/**
 * The <query> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface QueryMBean {
  String getDescription();
  void setDescription(String value);
  QueryMethodMBean getQueryMethod();
  void setQueryMethod(QueryMethodMBean value);
  String getResultTypeMapping();
  void setResultTypeMapping(String value);
  String getEJBQl();
  void setEJBQl(String value);
}
