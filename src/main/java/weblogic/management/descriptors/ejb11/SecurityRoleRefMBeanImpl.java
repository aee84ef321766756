package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <security-role-ref> element: its values, read from and written back to XML.
 */
public class SecurityRoleRefMBeanImpl extends XMLElementMBeanDelegate implements SecurityRoleRefMBean {

  private String m_description;
  private String m_roleName;
  private String m_roleLink;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getRoleName() {
    return m_roleName;
  }

  public void setRoleName(String value) {
    String old = m_roleName;
    m_roleName = value;
    firePropertyChange("roleName", old, value);
  }

  public String getRoleLink() {
    return m_roleLink;
  }

  public void setRoleLink(String value) {
    String old = m_roleLink;
    m_roleLink = value;
    firePropertyChange("roleLink", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<security-role-ref>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "role-name", getRoleName());
    element(sb, in, "role-link", getRoleLink());
    sb.append(indent(indent)).append("</security-role-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("role-name".equals(name)) {
      setRoleName(text(e));
      return true;
    }
    if ("role-link".equals(name)) {
      setRoleLink(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
