package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.webapp.EjbRefMBean;

/**
 * The <ejb-reference-description> element of a deployment descriptor.
 */
public interface EjbReferenceDescriptionMBean extends XMLElementMBean {
  EjbRefMBean getEjbReference();
  void setEjbReference(EjbRefMBean value);
  String getJndiName();
  void setJndiName(String value);
}
