package weblogic.management.descriptors.application.weblogic;

/**
 * The <startup> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface StartupMBean {
  String getStartupClass();
  void setStartupClass(String value);
  String getStartupUri();
  void setStartupUri(String value);
}
