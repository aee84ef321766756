package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.ShutdownMBean;

/**
 * The <shutdown> element: its values, read from and written back to XML.
 */
public class ShutdownDescriptor extends XMLElementMBeanDelegate implements ShutdownMBean {

  private String m_shutdownClass;
  private String m_shutdownUri;

  public String getShutdownClass() {
    return m_shutdownClass;
  }

  public void setShutdownClass(String value) {
    String old = m_shutdownClass;
    m_shutdownClass = value;
    firePropertyChange("shutdownClass", old, value);
  }

  public String getShutdownUri() {
    return m_shutdownUri;
  }

  public void setShutdownUri(String value) {
    String old = m_shutdownUri;
    m_shutdownUri = value;
    firePropertyChange("shutdownUri", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<shutdown>\n");
    int in = indent + 2;
    element(sb, in, "shutdown-class", getShutdownClass());
    element(sb, in, "shutdown-uri", getShutdownUri());
    sb.append(indent(indent)).append("</shutdown>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("shutdown-class".equals(name)) {
      setShutdownClass(text(e));
      return true;
    }
    if ("shutdown-uri".equals(name)) {
      setShutdownUri(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
