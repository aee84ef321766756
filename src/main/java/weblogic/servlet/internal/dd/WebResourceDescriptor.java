package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.WebResourceCollectionMBean;

/**
 * The <web-resource-collection> element: its values, read from and written back to XML.
 */
public class WebResourceDescriptor extends XMLElementMBeanDelegate implements WebResourceCollectionMBean {

  private String m_resourceName;
  private String m_description;
  private String[] m_urlPatterns = new String[0];
  private String[] m_httpMethods = new String[0];

  public String getResourceName() {
    return m_resourceName;
  }

  public void setResourceName(String value) {
    String old = m_resourceName;
    m_resourceName = value;
    firePropertyChange("resourceName", old, value);
  }

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String[] getUrlPatterns() {
    return m_urlPatterns;
  }

  public void setUrlPatterns(String[] value) {
    String[] old = m_urlPatterns;
    m_urlPatterns = value == null ? new String[0] : value;
    firePropertyChange("urlPatterns", old, m_urlPatterns);
  }

  public void addUrlPattern(String value) {
    String[] a = new String[m_urlPatterns.length + 1];
    System.arraycopy(m_urlPatterns, 0, a, 0, m_urlPatterns.length);
    a[m_urlPatterns.length] = value;
    setUrlPatterns(a);
  }

  public void removeUrlPattern(String value) {
    setUrlPatterns((String[]) without(m_urlPatterns, value, new String[0]));
  }

  public String[] getHttpMethods() {
    return m_httpMethods;
  }

  public void setHttpMethods(String[] value) {
    String[] old = m_httpMethods;
    m_httpMethods = value == null ? new String[0] : value;
    firePropertyChange("httpMethods", old, m_httpMethods);
  }

  public void addHttpMethod(String value) {
    String[] a = new String[m_httpMethods.length + 1];
    System.arraycopy(m_httpMethods, 0, a, 0, m_httpMethods.length);
    a[m_httpMethods.length] = value;
    setHttpMethods(a);
  }

  public void removeHttpMethod(String value) {
    setHttpMethods((String[]) without(m_httpMethods, value, new String[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<web-resource-collection>\n");
    int in = indent + 2;
    element(sb, in, "web-resource-name", getResourceName());
    element(sb, in, "description", getDescription());
    for (int i = 0; i < getUrlPatterns().length; i++) element(sb, in, "url-pattern", getUrlPatterns()[i]);
    for (int i = 0; i < getHttpMethods().length; i++) element(sb, in, "http-method", getHttpMethods()[i]);
    sb.append(indent(indent)).append("</web-resource-collection>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("web-resource-name".equals(name)) {
      setResourceName(text(e));
      return true;
    }
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("url-pattern".equals(name)) {
      addUrlPattern(text(e));
      return true;
    }
    if ("http-method".equals(name)) {
      addHttpMethod(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
