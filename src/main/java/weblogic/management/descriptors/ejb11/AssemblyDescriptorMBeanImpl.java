package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <assembly-descriptor> element: its values, read from and written back to XML.
 */
public class AssemblyDescriptorMBeanImpl extends XMLElementMBeanDelegate implements AssemblyDescriptorMBean {

  private SecurityRoleMBean[] m_securityRoles = new SecurityRoleMBean[0];
  private MethodPermissionMBean[] m_methodPermissions = new MethodPermissionMBean[0];
  private ContainerTransactionMBean[] m_containerTransactions = new ContainerTransactionMBean[0];

  public SecurityRoleMBean[] getSecurityRoles() {
    return m_securityRoles;
  }

  public void setSecurityRoles(SecurityRoleMBean[] value) {
    SecurityRoleMBean[] old = m_securityRoles;
    m_securityRoles = value == null ? new SecurityRoleMBean[0] : value;
    firePropertyChange("securityRoles", old, m_securityRoles);
  }

  public void addSecurityRole(SecurityRoleMBean value) {
    for (int i = 0; i < m_securityRoles.length; i++) {
      if (m_securityRoles[i] == value) {
        return;
      }
    }
    SecurityRoleMBean[] a = new SecurityRoleMBean[m_securityRoles.length + 1];
    System.arraycopy(m_securityRoles, 0, a, 0, m_securityRoles.length);
    a[m_securityRoles.length] = value;
    setSecurityRoles(a);
  }

  public void removeSecurityRole(SecurityRoleMBean value) {
    setSecurityRoles((SecurityRoleMBean[]) without(m_securityRoles, value, new SecurityRoleMBean[0]));
  }

  public MethodPermissionMBean[] getMethodPermissions() {
    return m_methodPermissions;
  }

  public void setMethodPermissions(MethodPermissionMBean[] value) {
    MethodPermissionMBean[] old = m_methodPermissions;
    m_methodPermissions = value == null ? new MethodPermissionMBean[0] : value;
    firePropertyChange("methodPermissions", old, m_methodPermissions);
  }

  public void addMethodPermission(MethodPermissionMBean value) {
    for (int i = 0; i < m_methodPermissions.length; i++) {
      if (m_methodPermissions[i] == value) {
        return;
      }
    }
    MethodPermissionMBean[] a = new MethodPermissionMBean[m_methodPermissions.length + 1];
    System.arraycopy(m_methodPermissions, 0, a, 0, m_methodPermissions.length);
    a[m_methodPermissions.length] = value;
    setMethodPermissions(a);
  }

  public void removeMethodPermission(MethodPermissionMBean value) {
    setMethodPermissions((MethodPermissionMBean[]) without(m_methodPermissions, value, new MethodPermissionMBean[0]));
  }

  public ContainerTransactionMBean[] getContainerTransactions() {
    return m_containerTransactions;
  }

  public void setContainerTransactions(ContainerTransactionMBean[] value) {
    ContainerTransactionMBean[] old = m_containerTransactions;
    m_containerTransactions = value == null ? new ContainerTransactionMBean[0] : value;
    firePropertyChange("containerTransactions", old, m_containerTransactions);
  }

  public void addContainerTransaction(ContainerTransactionMBean value) {
    for (int i = 0; i < m_containerTransactions.length; i++) {
      if (m_containerTransactions[i] == value) {
        return;
      }
    }
    ContainerTransactionMBean[] a = new ContainerTransactionMBean[m_containerTransactions.length + 1];
    System.arraycopy(m_containerTransactions, 0, a, 0, m_containerTransactions.length);
    a[m_containerTransactions.length] = value;
    setContainerTransactions(a);
  }

  public void removeContainerTransaction(ContainerTransactionMBean value) {
    setContainerTransactions((ContainerTransactionMBean[]) without(m_containerTransactions, value, new ContainerTransactionMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<assembly-descriptor>\n");
    int in = indent + 2;
    for (int i = 0; i < getSecurityRoles().length; i++) if (getSecurityRoles()[i] != null) sb.append(((XMLElementMBean) getSecurityRoles()[i]).toXML(in));
    for (int i = 0; i < getMethodPermissions().length; i++) if (getMethodPermissions()[i] != null) sb.append(((XMLElementMBean) getMethodPermissions()[i]).toXML(in));
    for (int i = 0; i < getContainerTransactions().length; i++) if (getContainerTransactions()[i] != null) sb.append(((XMLElementMBean) getContainerTransactions()[i]).toXML(in));
    sb.append(indent(indent)).append("</assembly-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("security-role".equals(name)) {
      SecurityRoleMBeanImpl c = new SecurityRoleMBeanImpl();
      c.readXML(e);
      addSecurityRole(c);
      return true;
    }
    if ("method-permission".equals(name)) {
      MethodPermissionMBeanImpl c = new MethodPermissionMBeanImpl();
      c.readXML(e);
      addMethodPermission(c);
      return true;
    }
    if ("container-transaction".equals(name)) {
      ContainerTransactionMBeanImpl c = new ContainerTransactionMBeanImpl();
      c.readXML(e);
      addContainerTransaction(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getSecurityRoles()));
    children.addAll(java.util.Arrays.asList(getMethodPermissions()));
    children.addAll(java.util.Arrays.asList(getContainerTransactions()));
    super.collectChildren(children);
  }
}
