package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <resource-env-description> element of a deployment descriptor.
 */
public interface ResourceEnvDescriptionMBean extends XMLElementMBean {
  String getResEnvRefName();
  void setResEnvRefName(String value);
  String getJNDIName();
  void setJNDIName(String value);
}
