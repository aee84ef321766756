package weblogic.management.descriptors.weblogic;

/**
 * The <ejb-reference-description> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface EJBReferenceDescriptionMBean {
  String getEJBRefName();
  void setEJBRefName(String value);
  String getJNDIName();
  void setJNDIName(String value);
}
