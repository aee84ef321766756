package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.ListenerMBean;

/**
 * The <listener> element: its values, read from and written back to XML.
 */
public class ApplicationListenerDescriptor extends XMLElementMBeanDelegate implements ListenerMBean {

  private String m_listenerClass;
  private String m_listenerUri;

  public String getListenerClass() {
    return m_listenerClass;
  }

  public void setListenerClass(String value) {
    String old = m_listenerClass;
    m_listenerClass = value;
    firePropertyChange("listenerClass", old, value);
  }

  public String getListenerUri() {
    return m_listenerUri;
  }

  public void setListenerUri(String value) {
    String old = m_listenerUri;
    m_listenerUri = value;
    firePropertyChange("listenerUri", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<listener>\n");
    int in = indent + 2;
    element(sb, in, "listener-class", getListenerClass());
    element(sb, in, "listener-uri", getListenerUri());
    sb.append(indent(indent)).append("</listener>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("listener-class".equals(name)) {
      setListenerClass(text(e));
      return true;
    }
    if ("listener-uri".equals(name)) {
      setListenerUri(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
