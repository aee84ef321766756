package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.TagLibMBean;

/**
 * The <taglib> element: its values, read from and written back to XML.
 */
public class TagLibDescriptor extends XMLElementMBeanDelegate implements TagLibMBean {

  private String m_URI;
  private String m_location;

  public String getURI() {
    return m_URI;
  }

  public void setURI(String value) {
    String old = m_URI;
    m_URI = value;
    firePropertyChange("URI", old, value);
  }

  public String getLocation() {
    return m_location;
  }

  public void setLocation(String value) {
    String old = m_location;
    m_location = value;
    firePropertyChange("location", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<taglib>\n");
    int in = indent + 2;
    element(sb, in, "taglib-uri", getURI());
    element(sb, in, "taglib-location", getLocation());
    sb.append(indent(indent)).append("</taglib>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("taglib-uri".equals(name)) {
      setURI(text(e));
      return true;
    }
    if ("taglib-location".equals(name)) {
      setLocation(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  public String descriptorKey() {
    return getURI();
  }
}
