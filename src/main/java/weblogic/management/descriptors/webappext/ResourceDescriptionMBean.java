package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.webapp.ResourceRefMBean;

/**
 * The <resource-description> element of a deployment descriptor.
 */
public interface ResourceDescriptionMBean extends XMLElementMBean {
  ResourceRefMBean getResourceReference();
  void setResourceReference(ResourceRefMBean value);
  String getJndiName();
  void setJndiName(String value);
}
