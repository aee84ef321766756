package weblogic.management.descriptors.application.weblogic;

/**
 * The <application-param> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ApplicationParamMBean {
  String getDescription();
  void setDescription(String value);
  String getParamName();
  void setParamName(String value);
  String getParamValue();
  void setParamValue(String value);
}
