package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <method-params> element of a deployment descriptor.
 */
public interface MethodParamsMBean extends XMLElementMBean {
  String[] getMethodParams();
  void setMethodParams(String[] value);
  void addMethodParam(String value);
  void removeMethodParam(String value);
}
