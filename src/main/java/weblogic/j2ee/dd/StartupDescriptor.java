package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.StartupMBean;

/**
 * The <startup> element: its values, read from and written back to XML.
 */
public class StartupDescriptor extends XMLElementMBeanDelegate implements StartupMBean {

  private String m_startupClass;
  private String m_startupUri;

  public String getStartupClass() {
    return m_startupClass;
  }

  public void setStartupClass(String value) {
    String old = m_startupClass;
    m_startupClass = value;
    firePropertyChange("startupClass", old, value);
  }

  public String getStartupUri() {
    return m_startupUri;
  }

  public void setStartupUri(String value) {
    String old = m_startupUri;
    m_startupUri = value;
    firePropertyChange("startupUri", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<startup>\n");
    int in = indent + 2;
    element(sb, in, "startup-class", getStartupClass());
    element(sb, in, "startup-uri", getStartupUri());
    sb.append(indent(indent)).append("</startup>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("startup-class".equals(name)) {
      setStartupClass(text(e));
      return true;
    }
    if ("startup-uri".equals(name)) {
      setStartupUri(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
