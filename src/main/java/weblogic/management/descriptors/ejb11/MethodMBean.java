package weblogic.management.descriptors.ejb11;

/**
 * The <method> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface MethodMBean {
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
