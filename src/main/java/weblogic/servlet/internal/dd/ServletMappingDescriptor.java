package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.ServletMappingMBean;

/**
 * The <servlet-mapping> element: its values, read from and written back to XML.
 */
public class ServletMappingDescriptor extends XMLElementMBeanDelegate implements ServletMappingMBean {

  private ServletMBean m_servlet;
  private String m_servletName;
  private String m_URLPattern;

  public ServletMBean getServlet() {
    return m_servlet;
  }

  public void setServlet(ServletMBean value) {
    ServletMBean old = m_servlet;
    m_servlet = value;
    firePropertyChange("servlet", old, value);
  }

  public String getURLPattern() {
    return m_URLPattern;
  }

  public void setURLPattern(String value) {
    String old = m_URLPattern;
    m_URLPattern = value;
    firePropertyChange("URLPattern", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<servlet-mapping>\n");
    int in = indent + 2;
    element(sb, in, "servlet-name", refName(getServlet(), m_servletName));
    element(sb, in, "url-pattern", getURLPattern());
    sb.append(indent(indent)).append("</servlet-mapping>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("servlet-name".equals(name)) {
      m_servletName = text(e);
      return true;
    }
    if ("url-pattern".equals(name)) {
      setURLPattern(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void resolveReferences(java.util.List index) {
    if (m_servlet == null && m_servletName != null) {
      m_servlet = (ServletMBean) find(index, ServletMBean.class, m_servletName);
    }
    super.resolveReferences(index);
  }
}
