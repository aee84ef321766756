package weblogic.management.descriptors.webapp;

/**
 * The <filter> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface FilterMBean {
  UIMBean getUIData();
  void setUIData(UIMBean value);
  String getFilterName();
  void setFilterName(String value);
  String getDisplayName();
  void setDisplayName(String value);
  String getDescription();
  void setDescription(String value);
  String getFilterClass();
  void setFilterClass(String value);
  ParameterMBean[] getInitParams();
  void setInitParams(ParameterMBean[] value);
  void addInitParam(ParameterMBean value);
  void removeInitParam(ParameterMBean value);
}
