package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <ejb-local-reference-description> element: its values, read from and written back to XML.
 */
public class EJBLocalReferenceDescriptionMBeanImpl extends XMLElementMBeanDelegate implements EJBLocalReferenceDescriptionMBean {

  private String m_EJBRefName;
  private String m_JNDIName;

  public String getEJBRefName() {
    return m_EJBRefName;
  }

  public void setEJBRefName(String value) {
    String old = m_EJBRefName;
    m_EJBRefName = value;
    firePropertyChange("EJBRefName", old, value);
  }

  public String getJNDIName() {
    return m_JNDIName;
  }

  public void setJNDIName(String value) {
    String old = m_JNDIName;
    m_JNDIName = value;
    firePropertyChange("JNDIName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<ejb-local-reference-description>\n");
    int in = indent + 2;
    element(sb, in, "ejb-ref-name", getEJBRefName());
    element(sb, in, "jndi-name", getJNDIName());
    sb.append(indent(indent)).append("</ejb-local-reference-description>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("ejb-ref-name".equals(name)) {
      setEJBRefName(text(e));
      return true;
    }
    if ("jndi-name".equals(name)) {
      setJNDIName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
