package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <resource-env-ref> element of a deployment descriptor.
 */
public interface ResourceEnvRefMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getResourceEnvRefName();
  void setResourceEnvRefName(String value);
  String getResourceEnvRefType();
  void setResourceEnvRefType(String value);
}
