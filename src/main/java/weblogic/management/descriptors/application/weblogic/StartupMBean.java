package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <startup> element of a deployment descriptor.
 */
public interface StartupMBean extends XMLElementMBean {
  String getStartupClass();
  void setStartupClass(String value);
  String getStartupUri();
  void setStartupUri(String value);
}
