package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <caching-element> element: its values, read from and written back to XML.
 */
public class CachingElementMBeanImpl extends XMLElementMBeanDelegate implements CachingElementMBean {

  private String m_cmrField;
  private String m_groupName;
  private CachingElementMBean[] m_cachingElements = new CachingElementMBean[0];

  public String getCmrField() {
    return m_cmrField;
  }

  public void setCmrField(String value) {
    String old = m_cmrField;
    m_cmrField = value;
    firePropertyChange("cmrField", old, value);
  }

  public String getGroupName() {
    return m_groupName;
  }

  public void setGroupName(String value) {
    String old = m_groupName;
    m_groupName = value;
    firePropertyChange("groupName", old, value);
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
    sb.append(indent(indent)).append("<caching-element>\n");
    int in = indent + 2;
    element(sb, in, "cmr-field", getCmrField());
    element(sb, in, "group-name", getGroupName());
    for (int i = 0; i < getCachingElements().length; i++) if (getCachingElements()[i] != null) sb.append(((XMLElementMBean) getCachingElements()[i]).toXML(in));
    sb.append(indent(indent)).append("</caching-element>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("cmr-field".equals(name)) {
      setCmrField(text(e));
      return true;
    }
    if ("group-name".equals(name)) {
      setGroupName(text(e));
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
