package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <env-entry> element of a deployment descriptor.
 */
public interface EnvEntryMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getEnvEntryName();
  void setEnvEntryName(String value);
  String getEnvEntryValue();
  void setEnvEntryValue(String value);
  String getEnvEntryType();
  void setEnvEntryType(String value);
}
