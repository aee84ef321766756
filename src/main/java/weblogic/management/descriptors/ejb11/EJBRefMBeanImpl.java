package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <ejb-ref> element: its values, read from and written back to XML.
 */
public class EJBRefMBeanImpl extends XMLElementMBeanDelegate implements EJBRefMBean {

  private String m_description;
  private String m_EJBRefName;
  private String m_EJBRefType;
  private String m_home;
  private String m_remote;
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

  public String getHome() {
    return m_home;
  }

  public void setHome(String value) {
    String old = m_home;
    m_home = value;
    firePropertyChange("home", old, value);
  }

  public String getRemote() {
    return m_remote;
  }

  public void setRemote(String value) {
    String old = m_remote;
    m_remote = value;
    firePropertyChange("remote", old, value);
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
    sb.append(indent(indent)).append("<ejb-ref>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "ejb-ref-name", getEJBRefName());
    element(sb, in, "ejb-ref-type", getEJBRefType());
    element(sb, in, "home", getHome());
    element(sb, in, "remote", getRemote());
    element(sb, in, "ejb-link", getEJBLink());
    sb.append(indent(indent)).append("</ejb-ref>\n");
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
    if ("home".equals(name)) {
      setHome(text(e));
      return true;
    }
    if ("remote".equals(name)) {
      setRemote(text(e));
      return true;
    }
    if ("ejb-link".equals(name)) {
      setEJBLink(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
