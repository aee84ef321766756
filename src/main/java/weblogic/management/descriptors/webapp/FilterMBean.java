package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <filter> element of a deployment descriptor.
 */
public interface FilterMBean extends XMLElementMBean {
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
