package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.SecurityMBean;
import weblogic.management.descriptors.application.weblogic.SecurityRoleAssignmentMBean;

/**
 * The <security> element: its values, read from and written back to XML.
 */
public class ApplicationSecurityDescriptor extends XMLElementMBeanDelegate implements SecurityMBean {

  private String m_realmName;
  private SecurityRoleAssignmentMBean[] m_roleAssignments = new SecurityRoleAssignmentMBean[0];

  public String getRealmName() {
    return m_realmName;
  }

  public void setRealmName(String value) {
    String old = m_realmName;
    m_realmName = value;
    firePropertyChange("realmName", old, value);
  }

  public SecurityRoleAssignmentMBean[] getRoleAssignments() {
    return m_roleAssignments;
  }

  public void setRoleAssignments(SecurityRoleAssignmentMBean[] value) {
    SecurityRoleAssignmentMBean[] old = m_roleAssignments;
    m_roleAssignments = value == null ? new SecurityRoleAssignmentMBean[0] : value;
    firePropertyChange("roleAssignments", old, m_roleAssignments);
  }

  public void addRoleAssignment(SecurityRoleAssignmentMBean value) {
    for (int i = 0; i < m_roleAssignments.length; i++) {
      if (m_roleAssignments[i] == value) {
        return;
      }
    }
    SecurityRoleAssignmentMBean[] a = new SecurityRoleAssignmentMBean[m_roleAssignments.length + 1];
    System.arraycopy(m_roleAssignments, 0, a, 0, m_roleAssignments.length);
    a[m_roleAssignments.length] = value;
    setRoleAssignments(a);
  }

  public void removeRoleAssignment(SecurityRoleAssignmentMBean value) {
    setRoleAssignments((SecurityRoleAssignmentMBean[]) without(m_roleAssignments, value, new SecurityRoleAssignmentMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<security>\n");
    int in = indent + 2;
    element(sb, in, "realm-name", getRealmName());
    for (int i = 0; i < getRoleAssignments().length; i++) if (getRoleAssignments()[i] != null) sb.append(((XMLElementMBean) getRoleAssignments()[i]).toXML(in));
    sb.append(indent(indent)).append("</security>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("realm-name".equals(name)) {
      setRealmName(text(e));
      return true;
    }
    if ("security-role-assignment".equals(name)) {
      ApplicationRoleAssignmentDescriptor c = new ApplicationRoleAssignmentDescriptor();
      c.readXML(e);
      addRoleAssignment(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getRoleAssignments()));
    super.collectChildren(children);
  }
}
