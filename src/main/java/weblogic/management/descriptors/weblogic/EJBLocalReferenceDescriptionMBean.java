package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb-local-reference-description> element of a deployment descriptor.
 */
public interface EJBLocalReferenceDescriptionMBean extends XMLElementMBean {
  String getEJBRefName();
  void setEJBRefName(String value);
  String getJNDIName();
  void setJNDIName(String value);
}
