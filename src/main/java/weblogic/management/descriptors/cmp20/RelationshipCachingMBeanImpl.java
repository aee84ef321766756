package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <relationship-caching> element: its values, read from and written back to XML.
 */
public class RelationshipCachingMBeanImpl extends XMLElementMBeanDelegate implements RelationshipCachingMBean {

  private String m_cachingName;
  private CachingElementMBean[] m_cachingElements = new CachingElementMBean[0];

  public String getCachingName() {
    return m_cachingName;
  }

  public void setCachingName(String value) {
    String old = m_cachingName;
    m_cachingName = value;
    firePropertyChange("cachingName", old, value);
  }

  public CachingElementMBean[] getCachingElements() {
    return m_cachingElements;
  }

  public void setCachingElements(CachingElementMBean[] value) {
    CachingElementMBean[] old = m_cachingElements;
    m_cachingElements = value == null ? new CachingElementMBean[0] : value;
    firePropertyChange("cachingElements", old, m_cachingElements);
  }

  public void addCachingElement(CachingElementMBean value) {
    for (int i = 0; i < m_cachingElements.length; i++) {
      if (m_cachingElements[i] == value) {
        return;
      }
    }
    CachingElementMBean[] a = new CachingElementMBean[m_cachingElements.length + 1];
    System.arraycopy(m_cachingElements, 0, a, 0, m_cachingElements.length);
    a[m_cachingElements.length] = value;
    setCachingElements(a);
  }

  public void removeCachingElement(CachingElementMBean value) {
    setCachingElements((CachingElementMBean[]) without(m_cachingElements, value, new CachingElementMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<relationship-caching>\n");
    int in = indent + 2;
    element(sb, in, "caching-name", getCachingName());
    for (int i = 0; i < getCachingElements().length; i++) if (getCachingElements()[i] != null) sb.append(((XMLElementMBean) getCachingElements()[i]).toXML(in));
    sb.append(indent(indent)).append("</relationship-caching>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("caching-name".equals(name)) {
      setCachingName(text(e));
      return true;
    }
    if ("caching-element".equals(name)) {
      CachingElementMBeanImpl c = new CachingElementMBeanImpl();
      c.readXML(e);
      addCachingElement(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getCachingElements()));
    super.collectChildren(children);
  }
}
