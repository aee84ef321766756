package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.ConnectorModuleMBean;
import weblogic.management.descriptors.application.EJBModuleMBean;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.ModuleMBean;
import weblogic.management.descriptors.application.SecurityRoleMBean;
import weblogic.management.descriptors.application.WebModuleMBean;

/**
 * The <application> element: its values, read from and written back to XML.
 */
public class J2EEDeploymentDescriptor extends XMLElementMBeanDelegate implements J2EEApplicationDescriptorMBean {

  private String m_smallIcon;
  private String m_largeIcon;
  private String m_displayName;
  private String m_description;
  private SecurityRoleMBean[] m_securityRoles = new SecurityRoleMBean[0];

  public String getSmallIcon() {
    return m_smallIcon;
  }

  public void setSmallIcon(String value) {
    String old = m_smallIcon;
    m_smallIcon = value;
    firePropertyChange("smallIcon", old, value);
  }

  public String getLargeIcon() {
    return m_largeIcon;
  }

  public void setLargeIcon(String value) {
    String old = m_largeIcon;
    m_largeIcon = value;
    firePropertyChange("largeIcon", old, value);
  }

  public String getDisplayName() {
    return m_displayName;
  }

  public void setDisplayName(String value) {
    String old = m_displayName;
    m_displayName = value;
    firePropertyChange("displayName", old, value);
  }

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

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

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN\" \"http://java.sun.com/dtd/application_1_3.dtd\">\n");
    sb.append(indent(indent)).append("<application>\n");
    int in = indent + 2;
    {
    StringBuffer sbg = new StringBuffer();
    element(sbg, in + 2, "small-icon", getSmallIcon());
    element(sbg, in + 2, "large-icon", getLargeIcon());
    wrap(sb, in, "icon", sbg);
    }
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "description", getDescription());
    for (int i = 0; i < getModules().length; i++) sb.append(((XMLElementMBean) getModules()[i]).toXML(in));
    for (int i = 0; i < getSecurityRoles().length; i++) if (getSecurityRoles()[i] != null) sb.append(((XMLElementMBean) getSecurityRoles()[i]).toXML(in));
    sb.append(indent(indent)).append("</application>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("icon".equals(name)) {
      readChildren(e, "icon/");
      return true;
    }
    if ("icon/small-icon".equals(name)) {
      setSmallIcon(text(e));
      return true;
    }
    if ("icon/large-icon".equals(name)) {
      setLargeIcon(text(e));
      return true;
    }
    if ("display-name".equals(name)) {
      setDisplayName(text(e));
      return true;
    }
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("module".equals(name)) {
      addModule(weblogic.j2ee.dd.ModuleDescriptor.read(e));
      return true;
    }
    if ("security-role".equals(name)) {
      SecurityRoleDescriptor c = new SecurityRoleDescriptor();
      c.readXML(e);
      addSecurityRole(c);
      return true;
    }
    return super.readElement(name, e);
  }

  private ModuleMBean[] m_modules = new ModuleMBean[0];

  public ModuleMBean[] getModules() {
    return m_modules;
  }

  public void setModules(ModuleMBean[] value) {
    ModuleMBean[] old = m_modules;
    m_modules = value == null ? new ModuleMBean[0] : value;
    firePropertyChange("modules", old, m_modules);
  }

  private void addModule(ModuleMBean m) {
    setModules((ModuleMBean[]) with(m_modules, m, new ModuleMBean[0]));
  }

  private void removeModule(ModuleMBean m) {
    setModules((ModuleMBean[]) without(m_modules, m, new ModuleMBean[0]));
  }

  private java.util.List modules(Class c) {
    java.util.List l = new java.util.ArrayList();
    for (int i = 0; i < m_modules.length; i++) {
      if (c.isInstance(m_modules[i])) {
        l.add(m_modules[i]);
      }
    }
    return l;
  }

  public EJBModuleMBean[] getEJBModules() {
    return (EJBModuleMBean[]) modules(EJBModuleMBean.class).toArray(new EJBModuleMBean[0]);
  }

  public WebModuleMBean[] getWebModules() {
    return (WebModuleMBean[]) modules(WebModuleMBean.class).toArray(new WebModuleMBean[0]);
  }

  public ConnectorModuleMBean[] getConnectorModules() {
    return (ConnectorModuleMBean[]) modules(ConnectorModuleMBean.class).toArray(new ConnectorModuleMBean[0]);
  }

  public void addEJBModule(EJBModuleMBean value) {
    addModule(value);
  }

  public void addWebModule(WebModuleMBean value) {
    addModule(value);
  }

  public void addConnectorModule(ConnectorModuleMBean value) {
    addModule(value);
  }

  public void removeEJBModule(EJBModuleMBean value) {
    removeModule(value);
  }

  public void removeWebModule(WebModuleMBean value) {
    removeModule(value);
  }

  public void removeConnectorModule(ConnectorModuleMBean value) {
    removeModule(value);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(m_modules));
    children.addAll(java.util.Arrays.asList(getSecurityRoles()));
    super.collectChildren(children);
  }
}
