package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <query-method> element of a deployment descriptor.
 */
public interface QueryMethodMBean extends XMLElementMBean {
  String getMethodName();
  void setMethodName(String value);
  MethodParamsMBean getMethodParams();
  void setMethodParams(MethodParamsMBean value);
}
