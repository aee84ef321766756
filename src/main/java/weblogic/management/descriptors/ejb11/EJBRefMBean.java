package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb-ref> element of a deployment descriptor.
 */
public interface EJBRefMBean extends XMLElementMBean {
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
