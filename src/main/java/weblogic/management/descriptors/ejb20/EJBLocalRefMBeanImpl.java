package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <ejb-local-ref> element: its values, read from and written back to XML.
 */
public class EJBLocalRefMBeanImpl extends XMLElementMBeanDelegate implements EJBLocalRefMBean {

  private String m_description;
  private String m_EJBRefName;
  private String m_EJBRefType;
  private String m_localHome;
  private String m_local;
  private String m_EJBLink;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getEJBRefName() {
    return m_EJBRefName;
  }

  public void setEJBRefName(String value) {
    String old = m_EJBRefName;
    m_EJBRefName = value;
    firePropertyChange("EJBRefName", old, value);
  }

  public String getEJBRefType() {
    return m_EJBRefType;
  }

  public void setEJBRefType(String value) {
    String old = m_EJBRefType;
    m_EJBRefType = value;
    firePropertyChange("EJBRefType", old, value);
  }

  public String getLocalHome() {
    return m_localHome;
  }

  public void setLocalHome(String value) {
    String old = m_localHome;
    m_localHome = value;
    firePropertyChange("localHome", old, value);
  }

  public String getLocal() {
    return m_local;
  }

  public void setLocal(String value) {
    String old = m_local;
    m_local = value;
    firePropertyChange("local", old, value);
  }

  public String getEJBLink() {
    return m_EJBLink;
  }

  public void setEJBLink(String value) {
    String old = m_EJBLink;
    m_EJBLink = value;
    firePropertyChange("EJBLink", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<ejb-local-ref>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "ejb-ref-name", getEJBRefName());
    element(sb, in, "ejb-ref-type", getEJBRefType());
    element(sb, in, "local-home", getLocalHome());
    element(sb, in, "local", getLocal());
    element(sb, in, "ejb-link", getEJBLink());
    sb.append(indent(indent)).append("</ejb-local-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("ejb-ref-name".equals(name)) {
      setEJBRefName(text(e));
      return true;
    }
    if ("ejb-ref-type".equals(name)) {
      setEJBRefType(text(e));
      return true;
    }
    if ("local-home".equals(name)) {
      setLocalHome(text(e));
      return true;
    }
    if ("local".equals(name)) {
      setLocal(text(e));
      return true;
    }
    if ("ejb-link".equals(name)) {
      setEJBLink(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
