package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb-local-ref> element of a deployment descriptor.
 */
public interface EJBLocalRefMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getEJBRefName();
  void setEJBRefName(String value);
  String getEJBRefType();
  void setEJBRefType(String value);
  String getLocalHome();
  void setLocalHome(String value);
  String getLocal();
  void setLocal(String value);
  String getEJBLink();
  void setEJBLink(String value);
}
