package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <stateful-session-cache> element: its values, read from and written back to XML.
 */
public class StatefulSessionCacheMBeanImpl extends XMLElementMBeanDelegate implements StatefulSessionCacheMBean {

  private Integer m_maxBeansInCache;
  private Integer m_idleTimeoutSeconds;
  private String m_cacheType;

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

  public String getCacheType() {
    return m_cacheType;
  }

  public void setCacheType(String value) {
    String old = m_cacheType;
    m_cacheType = value;
    firePropertyChange("cacheType", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<stateful-session-cache>\n");
    int in = indent + 2;
    if (isMaxBeansInCacheSet()) element(sb, in, "max-beans-in-cache", String.valueOf(getMaxBeansInCache()));
    if (isIdleTimeoutSecondsSet()) element(sb, in, "idle-timeout-seconds", String.valueOf(getIdleTimeoutSeconds()));
    element(sb, in, "cache-type", getCacheType());
    sb.append(indent(indent)).append("</stateful-session-cache>\n");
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
    if ("cache-type".equals(name)) {
      setCacheType(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
