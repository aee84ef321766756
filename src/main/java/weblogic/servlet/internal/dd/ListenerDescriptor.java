package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ListenerMBean;

/**
 * The <listener> element: its values, read from and written back to XML.
 */
public class ListenerDescriptor extends XMLElementMBeanDelegate implements ListenerMBean {

  private String m_listenerClassName;

  public String getListenerClassName() {
    return m_listenerClassName;
  }

  public void setListenerClassName(String value) {
    String old = m_listenerClassName;
    m_listenerClassName = value;
    firePropertyChange("listenerClassName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<listener>\n");
    int in = indent + 2;
    element(sb, in, "listener-class", getListenerClassName());
    sb.append(indent(indent)).append("</listener>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("listener-class".equals(name)) {
      setListenerClassName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
