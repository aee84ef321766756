package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-connection-factory-dd> element of a deployment descriptor.
 */
public interface WeblogicRAMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getConnectionFactoryName();
  void setConnectionFactoryName(String value);
  String getJndiName();
  void setJndiName(String value);
  String getRaLinkRef();
  void setRaLinkRef(String value);
  String getNativeLibDir();
  void setNativeLibDir(String value);
  int getInitialCapacity();
  void setInitialCapacity(int value);
  int getMaxCapacity();
  void setMaxCapacity(int value);
  int getCapacityIncrement();
  void setCapacityIncrement(int value);
  boolean isShrinkingEnabled();
  void setShrinkingEnabled(boolean value);
  int getShrinkPeriodMinutes();
  void setShrinkPeriodMinutes(int value);
  int getConnectionMaxIdleTime();
  void setConnectionMaxIdleTime(int value);
  boolean getConnectionProfilingEnabled();
  void setConnectionProfilingEnabled(boolean value);
  int getShrinkFrequencySeconds();
  void setShrinkFrequencySeconds(int value);
  int getInactiveConnectionTimeoutSeconds();
  void setInactiveConnectionTimeoutSeconds(int value);
  int getHighestNumWaiters();
  void setHighestNumWaiters(int value);
  int getHighestNumUnavailable();
  void setHighestNumUnavailable(int value);
  int getConnectionCreationRetryFrequencySeconds();
  void setConnectionCreationRetryFrequencySeconds(int value);
  int getConnectionReserveTimeoutSeconds();
  void setConnectionReserveTimeoutSeconds(int value);
  int getTestFrequencySeconds();
  void setTestFrequencySeconds(int value);
  boolean isMatchConnectionsSupported();
  void setMatchConnectionsSupported(boolean value);
  boolean getLoggingEnabled();
  void setLoggingEnabled(boolean value);
  String getLogFilename();
  void setLogFilename(String value);
  MapConfigPropertyMBean[] getMapConfigProperties();
  void setMapConfigProperties(MapConfigPropertyMBean[] value);
  void addMapConfigProperty(MapConfigPropertyMBean value);
  void removeMapConfigProperty(MapConfigPropertyMBean value);
  SecurityPrincipalMapEntryMBean[] getSecurityPrincipalMapEntries();
  void setSecurityPrincipalMapEntries(SecurityPrincipalMapEntryMBean[] value);
  void addSecurityPrincipalMapEntry(SecurityPrincipalMapEntryMBean value);
  void removeSecurityPrincipalMapEntry(SecurityPrincipalMapEntryMBean value);
  String getEncoding();
  String getVersion();
  void setVersion(String value);
  boolean isLoggingEnabledSet();
}
