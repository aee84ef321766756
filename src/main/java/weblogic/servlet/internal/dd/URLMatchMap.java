package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.URLMatchMapMBean;

/**
 * The <url-match-map> element: its values, read from and written back to XML.
 */
public class URLMatchMap extends XMLElementMBeanDelegate implements URLMatchMapMBean {

  private String m_className;

  public String getClassName() {
    return m_className;
  }

  public void setClassName(String value) {
    String old = m_className;
    m_className = value;
    firePropertyChange("className", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<url-match-map>\n");
    int in = indent + 2;
    element(sb, in, "map-class-name", getClassName());
    sb.append(indent(indent)).append("</url-match-map>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("map-class-name".equals(name)) {
      setClassName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
