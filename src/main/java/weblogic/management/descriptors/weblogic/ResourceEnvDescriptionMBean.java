package weblogic.management.descriptors.weblogic;

/**
 * The <resource-env-description> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ResourceEnvDescriptionMBean {
  String getResEnvRefName();
  void setResEnvRefName(String value);
  String getJNDIName();
  void setJNDIName(String value);
}
