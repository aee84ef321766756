package weblogic.management.descriptors.ejb20;

/**
 * The <query-method> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface QueryMethodMBean {
  String getMethodName();
  void setMethodName(String value);
  MethodParamsMBean getMethodParams();
  void setMethodParams(MethodParamsMBean value);
}
