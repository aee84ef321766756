package weblogic.management.descriptors.weblogic;

/**
 * The <ejb-local-reference-description> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface EJBLocalReferenceDescriptionMBean {
  String getEJBRefName();
  void setEJBRefName(String value);
  String getJNDIName();
  void setJNDIName(String value);
}
