package weblogic.management.descriptors.ejb11;

/**
 * The <method-params> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface MethodParamsMBean {
  String[] getMethodParams();
  void setMethodParams(String[] value);
  void addMethodParam(String value);
  void removeMethodParam(String value);
}
