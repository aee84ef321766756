package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.EntityCacheMBean;
import weblogic.management.descriptors.application.weblogic.MaxCacheSizeMBean;

/**
 * The <entity-cache> element: its values, read from and written back to XML.
 */
public class EntityCacheDescriptor extends XMLElementMBeanDelegate implements EntityCacheMBean {

  private String m_entityCacheName;
  private Integer m_maxBeansInCache;
  private MaxCacheSizeMBean m_maxCacheSize;
  private String m_cachingStrategy;

  public String getEntityCacheName() {
    return m_entityCacheName;
  }

  public void setEntityCacheName(String value) {
    String old = m_entityCacheName;
    m_entityCacheName = value;
    firePropertyChange("entityCacheName", old, value);
  }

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

  public MaxCacheSizeMBean getMaxCacheSize() {
    return m_maxCacheSize;
  }

  public void setMaxCacheSize(MaxCacheSizeMBean value) {
    MaxCacheSizeMBean old = m_maxCacheSize;
    m_maxCacheSize = value;
    firePropertyChange("maxCacheSize", old, value);
  }

  public String getCachingStrategy() {
    return m_cachingStrategy;
  }

  public void setCachingStrategy(String value) {
    String old = m_cachingStrategy;
    m_cachingStrategy = value;
    firePropertyChange("cachingStrategy", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<entity-cache>\n");
    int in = indent + 2;
    element(sb, in, "entity-cache-name", getEntityCacheName());
    if (isMaxBeansInCacheSet()) element(sb, in, "max-beans-in-cache", String.valueOf(getMaxBeansInCache()));
    if (getMaxCacheSize() != null) sb.append(((XMLElementMBean) getMaxCacheSize()).toXML(in));
    element(sb, in, "caching-strategy", getCachingStrategy());
    sb.append(indent(indent)).append("</entity-cache>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("entity-cache-name".equals(name)) {
      setEntityCacheName(text(e));
      return true;
    }
    if ("max-beans-in-cache".equals(name)) {
      setMaxBeansInCache(integer(text(e)));
      return true;
    }
    if ("max-cache-size".equals(name)) {
      MaxCacheSizeDescriptor c = new MaxCacheSizeDescriptor();
      c.readXML(e);
      setMaxCacheSize(c);
      return true;
    }
    if ("caching-strategy".equals(name)) {
      setCachingStrategy(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getMaxCacheSize() != null) children.add(getMaxCacheSize());
    super.collectChildren(children);
  }
}
