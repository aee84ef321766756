package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.descriptors.webappext.RunAsRoleAssignmentMBean;

/**
 * The <run-as-role-assignment> element: its values, read from and written back to XML.
 */
public class RunAsRoleAssignment extends XMLElementMBeanDelegate implements RunAsRoleAssignmentMBean {

  private SecurityRoleMBean m_securityRole;
  private String m_securityRoleName;
  private String m_runAsPrincipalName;

  public SecurityRoleMBean getSecurityRole() {
    return m_securityRole;
  }

  public void setSecurityRole(SecurityRoleMBean value) {
    SecurityRoleMBean old = m_securityRole;
    m_securityRole = value;
    firePropertyChange("securityRole", old, value);
  }

  public String getRunAsPrincipalName() {
    return m_runAsPrincipalName;
  }

  public void setRunAsPrincipalName(String value) {
    String old = m_runAsPrincipalName;
    m_runAsPrincipalName = value;
    firePropertyChange("runAsPrincipalName", old, value);
  }

  public String toXML(int indent) {
    if (!(getRunAsPrincipalName() != null)) {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<run-as-role-assignment>\n");
    int in = indent + 2;
    element(sb, in, "role-name", refName(getSecurityRole(), m_securityRoleName));
    element(sb, in, "run-as-principal-name", getRunAsPrincipalName());
    sb.append(indent(indent)).append("</run-as-role-assignment>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("role-name".equals(name)) {
      m_securityRoleName = text(e);
      return true;
    }
    if ("run-as-principal-name".equals(name)) {
      setRunAsPrincipalName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void resolveReferences(java.util.List index) {
    if (m_securityRole == null && m_securityRoleName != null) {
      m_securityRole = (SecurityRoleMBean) find(index, SecurityRoleMBean.class, m_securityRoleName);
    }
    super.resolveReferences(index);
  }

  public RunAsRoleAssignment() {
  }

  public RunAsRoleAssignment(SecurityRoleMBean role) {
    setSecurityRole(role);
  }
}
