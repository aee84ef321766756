package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <enterprise-bean> element: its values, read from and written back to XML.
 */
public abstract class EnterpriseBeanMBeanImpl extends XMLElementMBeanDelegate implements EnterpriseBeanMBean {

  private String m_description;
  private String m_displayName;
  private String m_smallIcon;
  private String m_largeIcon;
  private String m_EJBName;
  private String m_EJBClass;
  private EnvEntryMBean[] m_envEntries = new EnvEntryMBean[0];
  private EJBRefMBean[] m_EJBRefs = new EJBRefMBean[0];
  private SecurityRoleRefMBean[] m_securityRoleRefs = new SecurityRoleRefMBean[0];
  private ResourceRefMBean[] m_resourceRefs = new ResourceRefMBean[0];

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getDisplayName() {
    return m_displayName;
  }

  public void setDisplayName(String value) {
    String old = m_displayName;
    m_displayName = value;
    firePropertyChange("displayName", old, value);
  }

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

  public String getEJBName() {
    return m_EJBName;
  }

  public void setEJBName(String value) {
    String old = m_EJBName;
    m_EJBName = value;
    firePropertyChange("EJBName", old, value);
  }

  public String getEJBClass() {
    return m_EJBClass;
  }

  public void setEJBClass(String value) {
    String old = m_EJBClass;
    m_EJBClass = value;
    firePropertyChange("EJBClass", old, value);
  }

  public EnvEntryMBean[] getEnvEntries() {
    return m_envEntries;
  }

  public void setEnvEntries(EnvEntryMBean[] value) {
    EnvEntryMBean[] old = m_envEntries;
    m_envEntries = value == null ? new EnvEntryMBean[0] : value;
    firePropertyChange("envEntries", old, m_envEntries);
  }

  public void addEnvEntry(EnvEntryMBean value) {
    for (int i = 0; i < m_envEntries.length; i++) {
      if (m_envEntries[i] == value) {
        return;
      }
    }
    EnvEntryMBean[] a = new EnvEntryMBean[m_envEntries.length + 1];
    System.arraycopy(m_envEntries, 0, a, 0, m_envEntries.length);
    a[m_envEntries.length] = value;
    setEnvEntries(a);
  }

  public void removeEnvEntry(EnvEntryMBean value) {
    setEnvEntries((EnvEntryMBean[]) without(m_envEntries, value, new EnvEntryMBean[0]));
  }

  public EJBRefMBean[] getEJBRefs() {
    return m_EJBRefs;
  }

  public void setEJBRefs(EJBRefMBean[] value) {
    EJBRefMBean[] old = m_EJBRefs;
    m_EJBRefs = value == null ? new EJBRefMBean[0] : value;
    firePropertyChange("EJBRefs", old, m_EJBRefs);
  }

  public void addEJBRef(EJBRefMBean value) {
    for (int i = 0; i < m_EJBRefs.length; i++) {
      if (m_EJBRefs[i] == value) {
        return;
      }
    }
    EJBRefMBean[] a = new EJBRefMBean[m_EJBRefs.length + 1];
    System.arraycopy(m_EJBRefs, 0, a, 0, m_EJBRefs.length);
    a[m_EJBRefs.length] = value;
    setEJBRefs(a);
  }

  public void removeEJBRef(EJBRefMBean value) {
    setEJBRefs((EJBRefMBean[]) without(m_EJBRefs, value, new EJBRefMBean[0]));
  }

  public SecurityRoleRefMBean[] getSecurityRoleRefs() {
    return m_securityRoleRefs;
  }

  public void setSecurityRoleRefs(SecurityRoleRefMBean[] value) {
    SecurityRoleRefMBean[] old = m_securityRoleRefs;
    m_securityRoleRefs = value == null ? new SecurityRoleRefMBean[0] : value;
    firePropertyChange("securityRoleRefs", old, m_securityRoleRefs);
  }

  public void addSecurityRoleRef(SecurityRoleRefMBean value) {
    for (int i = 0; i < m_securityRoleRefs.length; i++) {
      if (m_securityRoleRefs[i] == value) {
        return;
      }
    }
    SecurityRoleRefMBean[] a = new SecurityRoleRefMBean[m_securityRoleRefs.length + 1];
    System.arraycopy(m_securityRoleRefs, 0, a, 0, m_securityRoleRefs.length);
    a[m_securityRoleRefs.length] = value;
    setSecurityRoleRefs(a);
  }

  public void removeSecurityRoleRef(SecurityRoleRefMBean value) {
    setSecurityRoleRefs((SecurityRoleRefMBean[]) without(m_securityRoleRefs, value, new SecurityRoleRefMBean[0]));
  }

  public ResourceRefMBean[] getResourceRefs() {
    return m_resourceRefs;
  }

  public void setResourceRefs(ResourceRefMBean[] value) {
    ResourceRefMBean[] old = m_resourceRefs;
    m_resourceRefs = value == null ? new ResourceRefMBean[0] : value;
    firePropertyChange("resourceRefs", old, m_resourceRefs);
  }

  public void addResourceRef(ResourceRefMBean value) {
    for (int i = 0; i < m_resourceRefs.length; i++) {
      if (m_resourceRefs[i] == value) {
        return;
      }
    }
    ResourceRefMBean[] a = new ResourceRefMBean[m_resourceRefs.length + 1];
    System.arraycopy(m_resourceRefs, 0, a, 0, m_resourceRefs.length);
    a[m_resourceRefs.length] = value;
    setResourceRefs(a);
  }

  public void removeResourceRef(ResourceRefMBean value) {
    setResourceRefs((ResourceRefMBean[]) without(m_resourceRefs, value, new ResourceRefMBean[0]));
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("display-name".equals(name)) {
      setDisplayName(text(e));
      return true;
    }
    if ("small-icon".equals(name)) {
      setSmallIcon(text(e));
      return true;
    }
    if ("large-icon".equals(name)) {
      setLargeIcon(text(e));
      return true;
    }
    if ("ejb-name".equals(name)) {
      setEJBName(text(e));
      return true;
    }
    if ("ejb-class".equals(name)) {
      setEJBClass(text(e));
      return true;
    }
    if ("env-entry".equals(name)) {
      EnvEntryMBeanImpl c = new EnvEntryMBeanImpl();
      c.readXML(e);
      addEnvEntry(c);
      return true;
    }
    if ("ejb-ref".equals(name)) {
      EJBRefMBeanImpl c = new EJBRefMBeanImpl();
      c.readXML(e);
      addEJBRef(c);
      return true;
    }
    if ("security-role-ref".equals(name)) {
      SecurityRoleRefMBeanImpl c = new SecurityRoleRefMBeanImpl();
      c.readXML(e);
      addSecurityRoleRef(c);
      return true;
    }
    if ("resource-ref".equals(name)) {
      ResourceRefMBeanImpl c = new ResourceRefMBeanImpl();
      c.readXML(e);
      addResourceRef(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getEnvEntries()));
    children.addAll(java.util.Arrays.asList(getEJBRefs()));
    children.addAll(java.util.Arrays.asList(getSecurityRoleRefs()));
    children.addAll(java.util.Arrays.asList(getResourceRefs()));
    super.collectChildren(children);
  }
}
