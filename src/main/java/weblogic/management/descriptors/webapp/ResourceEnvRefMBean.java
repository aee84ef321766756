package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <resource-env-ref> element of a deployment descriptor.
 */
public interface ResourceEnvRefMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getRefName();
  void setRefName(String value);
  String getRefType();
  void setRefType(String value);
}
