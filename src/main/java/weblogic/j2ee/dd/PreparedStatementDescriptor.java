package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.jdbc.PreparedStatementMBean;

/**
 * The <prepared-statement> element: its values, read from and written back to XML.
 */
public class PreparedStatementDescriptor extends XMLElementMBeanDelegate implements PreparedStatementMBean {

  private Boolean m_profilingEnabled;
  private Integer m_cacheSize;

  public boolean getProfilingEnabled() {
    return m_profilingEnabled == null ? false : m_profilingEnabled.booleanValue();
  }

  public void setProfilingEnabled(boolean value) {
    Boolean old = m_profilingEnabled;
    m_profilingEnabled = Boolean.valueOf(value);
    firePropertyChange("profilingEnabled", old, m_profilingEnabled);
  }

  /** Whether profiling-enabled was given (read or set). */
  public boolean isProfilingEnabledSet() {
    return m_profilingEnabled != null;
  }

  public int getCacheSize() {
    return m_cacheSize == null ? 0 : m_cacheSize.intValue();
  }

  public void setCacheSize(int value) {
    Integer old = m_cacheSize;
    m_cacheSize = Integer.valueOf(value);
    firePropertyChange("cacheSize", old, m_cacheSize);
  }

  /** Whether cache-size was given (read or set). */
  public boolean isCacheSizeSet() {
    return m_cacheSize != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<prepared-statement>\n");
    int in = indent + 2;
    if (isProfilingEnabledSet()) element(sb, in, "profiling-enabled", bool(getProfilingEnabled()));
    if (isCacheSizeSet()) element(sb, in, "cache-size", String.valueOf(getCacheSize()));
    sb.append(indent(indent)).append("</prepared-statement>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("profiling-enabled".equals(name)) {
      setProfilingEnabled(bool(text(e)));
      return true;
    }
    if ("cache-size".equals(name)) {
      setCacheSize(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
