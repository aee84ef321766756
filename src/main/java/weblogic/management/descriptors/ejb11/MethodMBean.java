package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <method> element of a deployment descriptor.
 */
public interface MethodMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getEJBName();
  void setEJBName(String value);
  String getMethodIntf();
  void setMethodIntf(String value);
  String getMethodName();
  void setMethodName(String value);
  MethodParamsMBean getMethodParams();
  void setMethodParams(MethodParamsMBean value);
}
