package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <resource-description> element of a deployment descriptor.
 */
public interface ResourceDescriptionMBean extends XMLElementMBean {
  String getResRefName();
  void setResRefName(String value);
  String getJNDIName();
  void setJNDIName(String value);
}
