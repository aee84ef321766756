package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb-ref> element of a deployment descriptor.
 */
public interface EjbRefMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getEJBRefName();
  void setEJBRefName(String value);
  String getEJBRefType();
  void setEJBRefType(String value);
  String getHome();
  void setHome(String value);
  String getRemote();
  void setRemote(String value);
  String getEJBLink();
  void setEJBLink(String value);
}
