package weblogic.management.descriptors.ejb20;

/**
 * The <ejb-local-ref> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface EJBLocalRefMBean {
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
