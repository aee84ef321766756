package weblogic.connector.descriptor;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.MapConfigPropertyMBean;
import weblogic.management.descriptors.connector.SecurityPrincipalMapEntryMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;

/**
 * The <weblogic-connection-factory-dd> element: its values, read from and written back to XML.
 */
public class WeblogicRAMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRAMBean {

  private String m_description;
  private String m_connectionFactoryName;
  private String m_jndiName;
  private String m_raLinkRef;
  private String m_nativeLibDir;
  private Integer m_initialCapacity;
  private Integer m_maxCapacity;
  private Integer m_capacityIncrement;
  private Boolean m_shrinkingEnabled;
  private Integer m_shrinkPeriodMinutes;
  private Integer m_connectionMaxIdleTime;
  private Boolean m_connectionProfilingEnabled;
  private Integer m_shrinkFrequencySeconds;
  private Integer m_inactiveConnectionTimeoutSeconds;
  private Integer m_highestNumWaiters;
  private Integer m_highestNumUnavailable;
  private Integer m_connectionCreationRetryFrequencySeconds;
  private Integer m_connectionReserveTimeoutSeconds;
  private Integer m_testFrequencySeconds;
  private Boolean m_matchConnectionsSupported;
  private Boolean m_loggingEnabled;
  private String m_logFilename;
  private MapConfigPropertyMBean[] m_mapConfigProperties = new MapConfigPropertyMBean[0];
  private SecurityPrincipalMapEntryMBean[] m_securityPrincipalMapEntries = new SecurityPrincipalMapEntryMBean[0];

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getConnectionFactoryName() {
    return m_connectionFactoryName;
  }

  public void setConnectionFactoryName(String value) {
    String old = m_connectionFactoryName;
    m_connectionFactoryName = value;
    firePropertyChange("connectionFactoryName", old, value);
  }

  public String getJndiName() {
    return m_jndiName;
  }

  public void setJndiName(String value) {
    String old = m_jndiName;
    m_jndiName = value;
    firePropertyChange("jndiName", old, value);
  }

  public String getRaLinkRef() {
    return m_raLinkRef;
  }

  public void setRaLinkRef(String value) {
    String old = m_raLinkRef;
    m_raLinkRef = value;
    firePropertyChange("raLinkRef", old, value);
  }

  public String getNativeLibDir() {
    return m_nativeLibDir;
  }

  public void setNativeLibDir(String value) {
    String old = m_nativeLibDir;
    m_nativeLibDir = value;
    firePropertyChange("nativeLibDir", old, value);
  }

  public int getInitialCapacity() {
    return m_initialCapacity == null ? 0 : m_initialCapacity.intValue();
  }

  public void setInitialCapacity(int value) {
    Integer old = m_initialCapacity;
    m_initialCapacity = Integer.valueOf(value);
    firePropertyChange("initialCapacity", old, m_initialCapacity);
  }

  /** Whether pool-params/initial-capacity was given (read or set). */
  public boolean isInitialCapacitySet() {
    return m_initialCapacity != null;
  }

  public int getMaxCapacity() {
    return m_maxCapacity == null ? 0 : m_maxCapacity.intValue();
  }

  public void setMaxCapacity(int value) {
    Integer old = m_maxCapacity;
    m_maxCapacity = Integer.valueOf(value);
    firePropertyChange("maxCapacity", old, m_maxCapacity);
  }

  /** Whether pool-params/max-capacity was given (read or set). */
  public boolean isMaxCapacitySet() {
    return m_maxCapacity != null;
  }

  public int getCapacityIncrement() {
    return m_capacityIncrement == null ? 0 : m_capacityIncrement.intValue();
  }

  public void setCapacityIncrement(int value) {
    Integer old = m_capacityIncrement;
    m_capacityIncrement = Integer.valueOf(value);
    firePropertyChange("capacityIncrement", old, m_capacityIncrement);
  }

  /** Whether pool-params/capacity-increment was given (read or set). */
  public boolean isCapacityIncrementSet() {
    return m_capacityIncrement != null;
  }

  public boolean isShrinkingEnabled() {
    return m_shrinkingEnabled == null ? false : m_shrinkingEnabled.booleanValue();
  }

  public void setShrinkingEnabled(boolean value) {
    Boolean old = m_shrinkingEnabled;
    m_shrinkingEnabled = Boolean.valueOf(value);
    firePropertyChange("shrinkingEnabled", old, m_shrinkingEnabled);
  }

  /** Whether pool-params/shrinking-enabled was given (read or set). */
  public boolean isShrinkingEnabledSet() {
    return m_shrinkingEnabled != null;
  }

  public int getShrinkPeriodMinutes() {
    return m_shrinkPeriodMinutes == null ? 0 : m_shrinkPeriodMinutes.intValue();
  }

  public void setShrinkPeriodMinutes(int value) {
    Integer old = m_shrinkPeriodMinutes;
    m_shrinkPeriodMinutes = Integer.valueOf(value);
    firePropertyChange("shrinkPeriodMinutes", old, m_shrinkPeriodMinutes);
  }

  /** Whether pool-params/shrink-period-minutes was given (read or set). */
  public boolean isShrinkPeriodMinutesSet() {
    return m_shrinkPeriodMinutes != null;
  }

  public int getConnectionMaxIdleTime() {
    return m_connectionMaxIdleTime == null ? 0 : m_connectionMaxIdleTime.intValue();
  }

  public void setConnectionMaxIdleTime(int value) {
    Integer old = m_connectionMaxIdleTime;
    m_connectionMaxIdleTime = Integer.valueOf(value);
    firePropertyChange("connectionMaxIdleTime", old, m_connectionMaxIdleTime);
  }

  /** Whether pool-params/connection-maxidletime was given (read or set). */
  public boolean isConnectionMaxIdleTimeSet() {
    return m_connectionMaxIdleTime != null;
  }

  public boolean getConnectionProfilingEnabled() {
    return m_connectionProfilingEnabled == null ? false : m_connectionProfilingEnabled.booleanValue();
  }

  public void setConnectionProfilingEnabled(boolean value) {
    Boolean old = m_connectionProfilingEnabled;
    m_connectionProfilingEnabled = Boolean.valueOf(value);
    firePropertyChange("connectionProfilingEnabled", old, m_connectionProfilingEnabled);
  }

  /** Whether pool-params/connection-profiling-enabled was given (read or set). */
  public boolean isConnectionProfilingEnabledSet() {
    return m_connectionProfilingEnabled != null;
  }

  public int getShrinkFrequencySeconds() {
    return m_shrinkFrequencySeconds == null ? 0 : m_shrinkFrequencySeconds.intValue();
  }

  public void setShrinkFrequencySeconds(int value) {
    Integer old = m_shrinkFrequencySeconds;
    m_shrinkFrequencySeconds = Integer.valueOf(value);
    firePropertyChange("shrinkFrequencySeconds", old, m_shrinkFrequencySeconds);
  }

  /** Whether pool-params/shrink-frequency-seconds was given (read or set). */
  public boolean isShrinkFrequencySecondsSet() {
    return m_shrinkFrequencySeconds != null;
  }

  public int getInactiveConnectionTimeoutSeconds() {
    return m_inactiveConnectionTimeoutSeconds == null ? 0 : m_inactiveConnectionTimeoutSeconds.intValue();
  }

  public void setInactiveConnectionTimeoutSeconds(int value) {
    Integer old = m_inactiveConnectionTimeoutSeconds;
    m_inactiveConnectionTimeoutSeconds = Integer.valueOf(value);
    firePropertyChange("inactiveConnectionTimeoutSeconds", old, m_inactiveConnectionTimeoutSeconds);
  }

  /** Whether pool-params/inactive-connection-timeout-seconds was given (read or set). */
  public boolean isInactiveConnectionTimeoutSecondsSet() {
    return m_inactiveConnectionTimeoutSeconds != null;
  }

  public int getHighestNumWaiters() {
    return m_highestNumWaiters == null ? 0 : m_highestNumWaiters.intValue();
  }

  public void setHighestNumWaiters(int value) {
    Integer old = m_highestNumWaiters;
    m_highestNumWaiters = Integer.valueOf(value);
    firePropertyChange("highestNumWaiters", old, m_highestNumWaiters);
  }

  /** Whether pool-params/highest-num-waiters was given (read or set). */
  public boolean isHighestNumWaitersSet() {
    return m_highestNumWaiters != null;
  }

  public int getHighestNumUnavailable() {
    return m_highestNumUnavailable == null ? 0 : m_highestNumUnavailable.intValue();
  }

  public void setHighestNumUnavailable(int value) {
    Integer old = m_highestNumUnavailable;
    m_highestNumUnavailable = Integer.valueOf(value);
    firePropertyChange("highestNumUnavailable", old, m_highestNumUnavailable);
  }

  /** Whether pool-params/highest-num-unavailable was given (read or set). */
  public boolean isHighestNumUnavailableSet() {
    return m_highestNumUnavailable != null;
  }

  public int getConnectionCreationRetryFrequencySeconds() {
    return m_connectionCreationRetryFrequencySeconds == null ? 0 : m_connectionCreationRetryFrequencySeconds.intValue();
  }

  public void setConnectionCreationRetryFrequencySeconds(int value) {
    Integer old = m_connectionCreationRetryFrequencySeconds;
    m_connectionCreationRetryFrequencySeconds = Integer.valueOf(value);
    firePropertyChange("connectionCreationRetryFrequencySeconds", old, m_connectionCreationRetryFrequencySeconds);
  }

  /** Whether pool-params/connection-creation-retry-frequency-seconds was given (read or set). */
  public boolean isConnectionCreationRetryFrequencySecondsSet() {
    return m_connectionCreationRetryFrequencySeconds != null;
  }

  public int getConnectionReserveTimeoutSeconds() {
    return m_connectionReserveTimeoutSeconds == null ? 0 : m_connectionReserveTimeoutSeconds.intValue();
  }

  public void setConnectionReserveTimeoutSeconds(int value) {
    Integer old = m_connectionReserveTimeoutSeconds;
    m_connectionReserveTimeoutSeconds = Integer.valueOf(value);
    firePropertyChange("connectionReserveTimeoutSeconds", old, m_connectionReserveTimeoutSeconds);
  }

  /** Whether pool-params/connection-reserve-timeout-seconds was given (read or set). */
  public boolean isConnectionReserveTimeoutSecondsSet() {
    return m_connectionReserveTimeoutSeconds != null;
  }

  public int getTestFrequencySeconds() {
    return m_testFrequencySeconds == null ? 0 : m_testFrequencySeconds.intValue();
  }

  public void setTestFrequencySeconds(int value) {
    Integer old = m_testFrequencySeconds;
    m_testFrequencySeconds = Integer.valueOf(value);
    firePropertyChange("testFrequencySeconds", old, m_testFrequencySeconds);
  }

  /** Whether pool-params/test-frequency-seconds was given (read or set). */
  public boolean isTestFrequencySecondsSet() {
    return m_testFrequencySeconds != null;
  }

  public boolean isMatchConnectionsSupported() {
    return m_matchConnectionsSupported == null ? false : m_matchConnectionsSupported.booleanValue();
  }

  public void setMatchConnectionsSupported(boolean value) {
    Boolean old = m_matchConnectionsSupported;
    m_matchConnectionsSupported = Boolean.valueOf(value);
    firePropertyChange("matchConnectionsSupported", old, m_matchConnectionsSupported);
  }

  /** Whether pool-params/match-connections-supported was given (read or set). */
  public boolean isMatchConnectionsSupportedSet() {
    return m_matchConnectionsSupported != null;
  }

  public boolean getLoggingEnabled() {
    return m_loggingEnabled == null ? false : m_loggingEnabled.booleanValue();
  }

  public void setLoggingEnabled(boolean value) {
    Boolean old = m_loggingEnabled;
    m_loggingEnabled = Boolean.valueOf(value);
    firePropertyChange("loggingEnabled", old, m_loggingEnabled);
  }

  /** Whether logging-enabled was given (read or set). */
  public boolean isLoggingEnabledSet() {
    return m_loggingEnabled != null;
  }

  public String getLogFilename() {
    return m_logFilename;
  }

  public void setLogFilename(String value) {
    String old = m_logFilename;
    m_logFilename = value;
    firePropertyChange("logFilename", old, value);
  }

  public MapConfigPropertyMBean[] getMapConfigProperties() {
    return m_mapConfigProperties;
  }

  public void setMapConfigProperties(MapConfigPropertyMBean[] value) {
    MapConfigPropertyMBean[] old = m_mapConfigProperties;
    m_mapConfigProperties = value == null ? new MapConfigPropertyMBean[0] : value;
    firePropertyChange("mapConfigProperties", old, m_mapConfigProperties);
  }

  public void addMapConfigProperty(MapConfigPropertyMBean value) {
    for (int i = 0; i < m_mapConfigProperties.length; i++) {
      if (m_mapConfigProperties[i] == value) {
        return;
      }
    }
    MapConfigPropertyMBean[] a = new MapConfigPropertyMBean[m_mapConfigProperties.length + 1];
    System.arraycopy(m_mapConfigProperties, 0, a, 0, m_mapConfigProperties.length);
    a[m_mapConfigProperties.length] = value;
    setMapConfigProperties(a);
  }

  public void removeMapConfigProperty(MapConfigPropertyMBean value) {
    setMapConfigProperties((MapConfigPropertyMBean[]) without(m_mapConfigProperties, value, new MapConfigPropertyMBean[0]));
  }

  public SecurityPrincipalMapEntryMBean[] getSecurityPrincipalMapEntries() {
    return m_securityPrincipalMapEntries;
  }

  public void setSecurityPrincipalMapEntries(SecurityPrincipalMapEntryMBean[] value) {
    SecurityPrincipalMapEntryMBean[] old = m_securityPrincipalMapEntries;
    m_securityPrincipalMapEntries = value == null ? new SecurityPrincipalMapEntryMBean[0] : value;
    firePropertyChange("securityPrincipalMapEntries", old, m_securityPrincipalMapEntries);
  }

  public void addSecurityPrincipalMapEntry(SecurityPrincipalMapEntryMBean value) {
    for (int i = 0; i < m_securityPrincipalMapEntries.length; i++) {
      if (m_securityPrincipalMapEntries[i] == value) {
        return;
      }
    }
    SecurityPrincipalMapEntryMBean[] a = new SecurityPrincipalMapEntryMBean[m_securityPrincipalMapEntries.length + 1];
    System.arraycopy(m_securityPrincipalMapEntries, 0, a, 0, m_securityPrincipalMapEntries.length);
    a[m_securityPrincipalMapEntries.length] = value;
    setSecurityPrincipalMapEntries(a);
  }

  public void removeSecurityPrincipalMapEntry(SecurityPrincipalMapEntryMBean value) {
    setSecurityPrincipalMapEntries((SecurityPrincipalMapEntryMBean[]) without(m_securityPrincipalMapEntries, value, new SecurityPrincipalMapEntryMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE weblogic-connection-factory-dd SYSTEM \"weblogic-ra.dtd\">\n");
    sb.append(indent(indent)).append("<weblogic-connection-factory-dd>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "connection-factory-name", getConnectionFactoryName());
    element(sb, in, "jndi-name", getJndiName());
    element(sb, in, "ra-link-ref", getRaLinkRef());
    element(sb, in, "native-libdir", getNativeLibDir());
    {
    StringBuffer sbg = new StringBuffer();
    if (isInitialCapacitySet()) element(sbg, in + 2, "initial-capacity", String.valueOf(getInitialCapacity()));
    if (isMaxCapacitySet()) element(sbg, in + 2, "max-capacity", String.valueOf(getMaxCapacity()));
    if (isCapacityIncrementSet()) element(sbg, in + 2, "capacity-increment", String.valueOf(getCapacityIncrement()));
    if (isShrinkingEnabledSet()) element(sbg, in + 2, "shrinking-enabled", bool(isShrinkingEnabled()));
    if (isShrinkPeriodMinutesSet()) element(sbg, in + 2, "shrink-period-minutes", String.valueOf(getShrinkPeriodMinutes()));
    if (isConnectionMaxIdleTimeSet()) element(sbg, in + 2, "connection-maxidletime", String.valueOf(getConnectionMaxIdleTime()));
    if (isConnectionProfilingEnabledSet()) element(sbg, in + 2, "connection-profiling-enabled", bool(getConnectionProfilingEnabled()));
    if (isShrinkFrequencySecondsSet()) element(sbg, in + 2, "shrink-frequency-seconds", String.valueOf(getShrinkFrequencySeconds()));
    if (isInactiveConnectionTimeoutSecondsSet()) element(sbg, in + 2, "inactive-connection-timeout-seconds", String.valueOf(getInactiveConnectionTimeoutSeconds()));
    if (isHighestNumWaitersSet()) element(sbg, in + 2, "highest-num-waiters", String.valueOf(getHighestNumWaiters()));
    if (isHighestNumUnavailableSet()) element(sbg, in + 2, "highest-num-unavailable", String.valueOf(getHighestNumUnavailable()));
    if (isConnectionCreationRetryFrequencySecondsSet()) element(sbg, in + 2, "connection-creation-retry-frequency-seconds", String.valueOf(getConnectionCreationRetryFrequencySeconds()));
    if (isConnectionReserveTimeoutSecondsSet()) element(sbg, in + 2, "connection-reserve-timeout-seconds", String.valueOf(getConnectionReserveTimeoutSeconds()));
    if (isTestFrequencySecondsSet()) element(sbg, in + 2, "test-frequency-seconds", String.valueOf(getTestFrequencySeconds()));
    if (isMatchConnectionsSupportedSet()) element(sbg, in + 2, "match-connections-supported", bool(isMatchConnectionsSupported()));
    wrap(sb, in, "pool-params", sbg);
    }
    if (isLoggingEnabledSet()) element(sb, in, "logging-enabled", bool(getLoggingEnabled()));
    element(sb, in, "log-filename", getLogFilename());
    for (int i = 0; i < getMapConfigProperties().length; i++) if (getMapConfigProperties()[i] != null) sb.append(((XMLElementMBean) getMapConfigProperties()[i]).toXML(in));
    {
    StringBuffer sbg = new StringBuffer();
    for (int i = 0; i < getSecurityPrincipalMapEntries().length; i++) if (getSecurityPrincipalMapEntries()[i] != null) sbg.append(((XMLElementMBean) getSecurityPrincipalMapEntries()[i]).toXML(in + 2));
    wrap(sb, in, "security-principal-map", sbg);
    }
    sb.append(indent(indent)).append("</weblogic-connection-factory-dd>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("pool-params".equals(name)) {
      readChildren(e, "pool-params/");
      return true;
    }
    if ("security-principal-map".equals(name)) {
      readChildren(e, "security-principal-map/");
      return true;
    }
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("connection-factory-name".equals(name)) {
      setConnectionFactoryName(text(e));
      return true;
    }
    if ("jndi-name".equals(name)) {
      setJndiName(text(e));
      return true;
    }
    if ("ra-link-ref".equals(name)) {
      setRaLinkRef(text(e));
      return true;
    }
    if ("native-libdir".equals(name)) {
      setNativeLibDir(text(e));
      return true;
    }
    if ("pool-params/initial-capacity".equals(name)) {
      setInitialCapacity(integer(text(e)));
      return true;
    }
    if ("pool-params/max-capacity".equals(name)) {
      setMaxCapacity(integer(text(e)));
      return true;
    }
    if ("pool-params/capacity-increment".equals(name)) {
      setCapacityIncrement(integer(text(e)));
      return true;
    }
    if ("pool-params/shrinking-enabled".equals(name)) {
      setShrinkingEnabled(bool(text(e)));
      return true;
    }
    if ("pool-params/shrink-period-minutes".equals(name)) {
      setShrinkPeriodMinutes(integer(text(e)));
      return true;
    }
    if ("pool-params/connection-maxidletime".equals(name)) {
      setConnectionMaxIdleTime(integer(text(e)));
      return true;
    }
    if ("pool-params/connection-profiling-enabled".equals(name)) {
      setConnectionProfilingEnabled(bool(text(e)));
      return true;
    }
    if ("pool-params/shrink-frequency-seconds".equals(name)) {
      setShrinkFrequencySeconds(integer(text(e)));
      return true;
    }
    if ("pool-params/inactive-connection-timeout-seconds".equals(name)) {
      setInactiveConnectionTimeoutSeconds(integer(text(e)));
      return true;
    }
    if ("pool-params/highest-num-waiters".equals(name)) {
      setHighestNumWaiters(integer(text(e)));
      return true;
    }
    if ("pool-params/highest-num-unavailable".equals(name)) {
      setHighestNumUnavailable(integer(text(e)));
      return true;
    }
    if ("pool-params/connection-creation-retry-frequency-seconds".equals(name)) {
      setConnectionCreationRetryFrequencySeconds(integer(text(e)));
      return true;
    }
    if ("pool-params/connection-reserve-timeout-seconds".equals(name)) {
      setConnectionReserveTimeoutSeconds(integer(text(e)));
      return true;
    }
    if ("pool-params/test-frequency-seconds".equals(name)) {
      setTestFrequencySeconds(integer(text(e)));
      return true;
    }
    if ("pool-params/match-connections-supported".equals(name)) {
      setMatchConnectionsSupported(bool(text(e)));
      return true;
    }
    if ("logging-enabled".equals(name)) {
      setLoggingEnabled(bool(text(e)));
      return true;
    }
    if ("log-filename".equals(name)) {
      setLogFilename(text(e));
      return true;
    }
    if ("map-config-property".equals(name)) {
      MapConfigPropertyMBeanImpl c = new MapConfigPropertyMBeanImpl();
      c.readXML(e);
      addMapConfigProperty(c);
      return true;
    }
    if ("security-principal-map/map-entry".equals(name)) {
      SecurityPrincipalMapEntryMBeanImpl c = new SecurityPrincipalMapEntryMBeanImpl();
      c.readXML(e);
      addSecurityPrincipalMapEntry(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getMapConfigProperties()));
    children.addAll(java.util.Arrays.asList(getSecurityPrincipalMapEntries()));
    super.collectChildren(children);
  }

  private String m_version = "8.1";

  /** The descriptor's version, which decides the pool settings offered: 8.1 or an older one. */
  public String getVersion() {
    return m_version;
  }

  public void setVersion(String value) {
    String old = m_version;
    m_version = value;
    firePropertyChange("version", old, value);
  }
}
