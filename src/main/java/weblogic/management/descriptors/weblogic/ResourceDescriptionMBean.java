package weblogic.management.descriptors.weblogic;

/**
 * The <resource-description> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ResourceDescriptionMBean {
  String getResRefName();
  void setResRefName(String value);
  String getJNDIName();
  void setJNDIName(String value);
}
