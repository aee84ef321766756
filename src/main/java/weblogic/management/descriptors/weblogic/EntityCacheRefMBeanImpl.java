package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <entity-cache-ref> element: its values, read from and written back to XML.
 */
public class EntityCacheRefMBeanImpl extends XMLElementMBeanDelegate implements EntityCacheRefMBean {

  private String m_entityCacheName;
  private Integer m_idleTimeoutSeconds;
  private Integer m_readTimeoutSeconds;
  private String m_concurrencyStrategy;
  private Boolean m_cacheBetweenTransactions;
  private Integer m_estimatedBeanSize;

  public String getEntityCacheName() {
    return m_entityCacheName;
  }

  public void setEntityCacheName(String value) {
    String old = m_entityCacheName;
    m_entityCacheName = value;
    firePropertyChange("entityCacheName", old, value);
  }

  public int getIdleTimeoutSeconds() {
    return m_idleTimeoutSeconds == null ? 0 : m_idleTimeoutSeconds.intValue();
  }

  public void setIdleTimeoutSeconds(int value) {
    Integer old = m_idleTimeoutSeconds;
    m_idleTimeoutSeconds = Integer.valueOf(value);
    firePropertyChange("idleTimeoutSeconds", old, m_idleTimeoutSeconds);
  }

  /** Whether idle-timeout-seconds was given (read or set). */
  public boolean isIdleTimeoutSecondsSet() {
    return m_idleTimeoutSeconds != null;
  }

  public int getReadTimeoutSeconds() {
    return m_readTimeoutSeconds == null ? 0 : m_readTimeoutSeconds.intValue();
  }

  public void setReadTimeoutSeconds(int value) {
    Integer old = m_readTimeoutSeconds;
    m_readTimeoutSeconds = Integer.valueOf(value);
    firePropertyChange("readTimeoutSeconds", old, m_readTimeoutSeconds);
  }

  /** Whether read-timeout-seconds was given (read or set). */
  public boolean isReadTimeoutSecondsSet() {
    return m_readTimeoutSeconds != null;
  }

  public String getConcurrencyStrategy() {
    return m_concurrencyStrategy;
  }

  public void setConcurrencyStrategy(String value) {
    String old = m_concurrencyStrategy;
    m_concurrencyStrategy = value;
    firePropertyChange("concurrencyStrategy", old, value);
  }

  public boolean getCacheBetweenTransactions() {
    return m_cacheBetweenTransactions == null ? false : m_cacheBetweenTransactions.booleanValue();
  }

  public void setCacheBetweenTransactions(boolean value) {
    Boolean old = m_cacheBetweenTransactions;
    m_cacheBetweenTransactions = Boolean.valueOf(value);
    firePropertyChange("cacheBetweenTransactions", old, m_cacheBetweenTransactions);
  }

  /** Whether cache-between-transactions was given (read or set). */
  public boolean isCacheBetweenTransactionsSet() {
    return m_cacheBetweenTransactions != null;
  }

  public int getEstimatedBeanSize() {
    return m_estimatedBeanSize == null ? 0 : m_estimatedBeanSize.intValue();
  }

  public void setEstimatedBeanSize(int value) {
    Integer old = m_estimatedBeanSize;
    m_estimatedBeanSize = Integer.valueOf(value);
    firePropertyChange("estimatedBeanSize", old, m_estimatedBeanSize);
  }

  /** Whether estimated-bean-size was given (read or set). */
  public boolean isEstimatedBeanSizeSet() {
    return m_estimatedBeanSize != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<entity-cache-ref>\n");
    int in = indent + 2;
    element(sb, in, "entity-cache-name", getEntityCacheName());
    if (isIdleTimeoutSecondsSet()) element(sb, in, "idle-timeout-seconds", String.valueOf(getIdleTimeoutSeconds()));
    if (isReadTimeoutSecondsSet()) element(sb, in, "read-timeout-seconds", String.valueOf(getReadTimeoutSeconds()));
    element(sb, in, "concurrency-strategy", getConcurrencyStrategy());
    if (isCacheBetweenTransactionsSet()) element(sb, in, "cache-between-transactions", bool(getCacheBetweenTransactions()));
    if (isEstimatedBeanSizeSet()) element(sb, in, "estimated-bean-size", String.valueOf(getEstimatedBeanSize()));
    sb.append(indent(indent)).append("</entity-cache-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("entity-cache-name".equals(name)) {
      setEntityCacheName(text(e));
      return true;
    }
    if ("idle-timeout-seconds".equals(name)) {
      setIdleTimeoutSeconds(integer(text(e)));
      return true;
    }
    if ("read-timeout-seconds".equals(name)) {
      setReadTimeoutSeconds(integer(text(e)));
      return true;
    }
    if ("concurrency-strategy".equals(name)) {
      setConcurrencyStrategy(text(e));
      return true;
    }
    if ("cache-between-transactions".equals(name)) {
      setCacheBetweenTransactions(bool(text(e)));
      return true;
    }
    if ("estimated-bean-size".equals(name)) {
      setEstimatedBeanSize(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
