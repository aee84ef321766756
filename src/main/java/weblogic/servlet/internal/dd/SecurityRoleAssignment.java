package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.descriptors.webappext.SecurityRoleAssignmentMBean;

/**
 * The <security-role-assignment> element: its values, read from and written back to XML.
 */
public class SecurityRoleAssignment extends XMLElementMBeanDelegate implements SecurityRoleAssignmentMBean {

  private SecurityRoleMBean m_role;
  private String m_roleName;
  private String[] m_principalNames = new String[0];

  public SecurityRoleMBean getRole() {
    return m_role;
  }

  public void setRole(SecurityRoleMBean value) {
    SecurityRoleMBean old = m_role;
    m_role = value;
    firePropertyChange("role", old, value);
  }

  public String[] getPrincipalNames() {
    return m_principalNames;
  }

  public void setPrincipalNames(String[] value) {
    String[] old = m_principalNames;
    m_principalNames = value == null ? new String[0] : value;
    firePropertyChange("principalNames", old, m_principalNames);
  }

  public void addPrincipalName(String value) {
    String[] a = new String[m_principalNames.length + 1];
    System.arraycopy(m_principalNames, 0, a, 0, m_principalNames.length);
    a[m_principalNames.length] = value;
    setPrincipalNames(a);
  }

  public void removePrincipalName(String value) {
    setPrincipalNames((String[]) without(m_principalNames, value, new String[0]));
  }

  public String toXML(int indent) {
    if (!(getPrincipalNames().length > 0)) {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<security-role-assignment>\n");
    int in = indent + 2;
    element(sb, in, "role-name", refName(getRole(), m_roleName));
    for (int i = 0; i < getPrincipalNames().length; i++) element(sb, in, "principal-name", getPrincipalNames()[i]);
    sb.append(indent(indent)).append("</security-role-assignment>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("role-name".equals(name)) {
      m_roleName = text(e);
      return true;
    }
    if ("principal-name".equals(name)) {
      addPrincipalName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void resolveReferences(java.util.List index) {
    if (m_role == null && m_roleName != null) {
      m_role = (SecurityRoleMBean) find(index, SecurityRoleMBean.class, m_roleName);
    }
    super.resolveReferences(index);
  }
}
