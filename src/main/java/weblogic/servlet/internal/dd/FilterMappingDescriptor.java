package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.FilterMappingMBean;
import weblogic.management.descriptors.webapp.ServletMBean;

/**
 * The <filter-mapping> element: its values, read from and written back to XML.
 */
public class FilterMappingDescriptor extends XMLElementMBeanDelegate implements FilterMappingMBean {

  private FilterMBean m_filter;
  private String m_filterName;
  private String m_urlPattern;
  private ServletMBean m_servlet;
  private String m_servletName;

  public FilterMBean getFilter() {
    return m_filter;
  }

  public void setFilter(FilterMBean value) {
    FilterMBean old = m_filter;
    m_filter = value;
    firePropertyChange("filter", old, value);
  }

  public String getUrlPattern() {
    return m_urlPattern;
  }

  public void setUrlPattern(String value) {
    String old = m_urlPattern;
    m_urlPattern = value;
    firePropertyChange("urlPattern", old, value);
  }

  public ServletMBean getServlet() {
    return m_servlet;
  }

  public void setServlet(ServletMBean value) {
    ServletMBean old = m_servlet;
    m_servlet = value;
    firePropertyChange("servlet", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<filter-mapping>\n");
    int in = indent + 2;
    element(sb, in, "filter-name", refName(getFilter(), m_filterName));
    element(sb, in, "url-pattern", getUrlPattern());
    element(sb, in, "servlet-name", refName(getServlet(), m_servletName));
    sb.append(indent(indent)).append("</filter-mapping>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("filter-name".equals(name)) {
      m_filterName = text(e);
      return true;
    }
    if ("url-pattern".equals(name)) {
      setUrlPattern(text(e));
      return true;
    }
    if ("servlet-name".equals(name)) {
      m_servletName = text(e);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void resolveReferences(java.util.List index) {
    if (m_filter == null && m_filterName != null) {
      m_filter = (FilterMBean) find(index, FilterMBean.class, m_filterName);
    }
    if (m_servlet == null && m_servletName != null) {
      m_servlet = (ServletMBean) find(index, ServletMBean.class, m_servletName);
    }
    super.resolveReferences(index);
  }
}
