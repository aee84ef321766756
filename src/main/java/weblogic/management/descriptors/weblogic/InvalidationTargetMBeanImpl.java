package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <invalidation-target> element: its values, read from and written back to XML.
 */
public class InvalidationTargetMBeanImpl extends XMLElementMBeanDelegate implements InvalidationTargetMBean {

  private String m_EJBName;

  public String getEJBName() {
    return m_EJBName;
  }

  public void setEJBName(String value) {
    String old = m_EJBName;
    m_EJBName = value;
    firePropertyChange("EJBName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<invalidation-target>\n");
    int in = indent + 2;
    element(sb, in, "ejb-name", getEJBName());
    sb.append(indent(indent)).append("</invalidation-target>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("ejb-name".equals(name)) {
      setEJBName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
