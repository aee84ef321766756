package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <entity-cache> element: its values, read from and written back to XML.
 */
public class EntityCacheMBeanImpl extends XMLElementMBeanDelegate implements EntityCacheMBean {

  private Integer m_maxBeansInCache;
  private Integer m_idleTimeoutSeconds;
  private Integer m_readTimeoutSeconds;
  private String m_concurrencyStrategy;
  private Boolean m_cacheBetweenTransactions;

  public int getMaxBeansInCache() {
    return m_maxBeansInCache == null ? 0 : m_maxBeansInCache.intValue();
  }

  public void setMaxBeansInCache(int value) {
    Integer old = m_maxBeansInCache;
    m_maxBeansInCache = Integer.valueOf(value);
    firePropertyChange("maxBeansInCache", old, m_maxBeansInCache);
  }

  /** Whether max-beans-in-cache was given (read or set). */
  public boolean isMaxBeansInCacheSet() {
    return m_maxBeansInCache != null;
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

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<entity-cache>\n");
    int in = indent + 2;
    if (isMaxBeansInCacheSet()) element(sb, in, "max-beans-in-cache", String.valueOf(getMaxBeansInCache()));
    if (isIdleTimeoutSecondsSet()) element(sb, in, "idle-timeout-seconds", String.valueOf(getIdleTimeoutSeconds()));
    if (isReadTimeoutSecondsSet()) element(sb, in, "read-timeout-seconds", String.valueOf(getReadTimeoutSeconds()));
    element(sb, in, "concurrency-strategy", getConcurrencyStrategy());
    if (isCacheBetweenTransactionsSet()) element(sb, in, "cache-between-transactions", bool(getCacheBetweenTransactions()));
    sb.append(indent(indent)).append("</entity-cache>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("max-beans-in-cache".equals(name)) {
      setMaxBeansInCache(integer(text(e)));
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
    return super.readElement(name, e);
  }
}
