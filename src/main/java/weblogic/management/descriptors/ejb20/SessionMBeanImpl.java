package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <session> element: its values, read from and written back to XML.
 */
public class SessionMBeanImpl extends weblogic.management.descriptors.ejb11.SessionMBeanImpl implements SessionMBean {

  private String m_localHome;
  private String m_local;
  private EJBLocalRefMBean[] m_EJBLocalRefs = new EJBLocalRefMBean[0];
  private SecurityIdentityMBean m_securityIdentity;
  private ResourceEnvRefMBean[] m_resourceEnvRefs = new ResourceEnvRefMBean[0];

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

  public EJBLocalRefMBean[] getEJBLocalRefs() {
    return m_EJBLocalRefs;
  }

  public void setEJBLocalRefs(EJBLocalRefMBean[] value) {
    EJBLocalRefMBean[] old = m_EJBLocalRefs;
    m_EJBLocalRefs = value == null ? new EJBLocalRefMBean[0] : value;
    firePropertyChange("EJBLocalRefs", old, m_EJBLocalRefs);
  }

  public void addEJBLocalRef(EJBLocalRefMBean value) {
    for (int i = 0; i < m_EJBLocalRefs.length; i++) {
      if (m_EJBLocalRefs[i] == value) {
        return;
      }
    }
    EJBLocalRefMBean[] a = new EJBLocalRefMBean[m_EJBLocalRefs.length + 1];
    System.arraycopy(m_EJBLocalRefs, 0, a, 0, m_EJBLocalRefs.length);
    a[m_EJBLocalRefs.length] = value;
    setEJBLocalRefs(a);
  }

  public void removeEJBLocalRef(EJBLocalRefMBean value) {
    setEJBLocalRefs((EJBLocalRefMBean[]) without(m_EJBLocalRefs, value, new EJBLocalRefMBean[0]));
  }

  public SecurityIdentityMBean getSecurityIdentity() {
    return m_securityIdentity;
  }

  public void setSecurityIdentity(SecurityIdentityMBean value) {
    SecurityIdentityMBean old = m_securityIdentity;
    m_securityIdentity = value;
    firePropertyChange("securityIdentity", old, value);
  }

  public ResourceEnvRefMBean[] getResourceEnvRefs() {
    return m_resourceEnvRefs;
  }

  public void setResourceEnvRefs(ResourceEnvRefMBean[] value) {
    ResourceEnvRefMBean[] old = m_resourceEnvRefs;
    m_resourceEnvRefs = value == null ? new ResourceEnvRefMBean[0] : value;
    firePropertyChange("resourceEnvRefs", old, m_resourceEnvRefs);
  }

  public void addResourceEnvRef(ResourceEnvRefMBean value) {
    for (int i = 0; i < m_resourceEnvRefs.length; i++) {
      if (m_resourceEnvRefs[i] == value) {
        return;
      }
    }
    ResourceEnvRefMBean[] a = new ResourceEnvRefMBean[m_resourceEnvRefs.length + 1];
    System.arraycopy(m_resourceEnvRefs, 0, a, 0, m_resourceEnvRefs.length);
    a[m_resourceEnvRefs.length] = value;
    setResourceEnvRefs(a);
  }

  public void removeResourceEnvRef(ResourceEnvRefMBean value) {
    setResourceEnvRefs((ResourceEnvRefMBean[]) without(m_resourceEnvRefs, value, new ResourceEnvRefMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<session>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "small-icon", getSmallIcon());
    element(sb, in, "large-icon", getLargeIcon());
    element(sb, in, "ejb-name", getEJBName());
    element(sb, in, "home", getHome());
    element(sb, in, "remote", getRemote());
    element(sb, in, "local-home", getLocalHome());
    element(sb, in, "local", getLocal());
    element(sb, in, "ejb-class", getEJBClass());
    element(sb, in, "session-type", getSessionType());
    element(sb, in, "transaction-type", getTransactionType());
    for (int i = 0; i < getEnvEntries().length; i++) if (getEnvEntries()[i] != null) sb.append(((XMLElementMBean) getEnvEntries()[i]).toXML(in));
    for (int i = 0; i < getEJBRefs().length; i++) if (getEJBRefs()[i] != null) sb.append(((XMLElementMBean) getEJBRefs()[i]).toXML(in));
    for (int i = 0; i < getEJBLocalRefs().length; i++) if (getEJBLocalRefs()[i] != null) sb.append(((XMLElementMBean) getEJBLocalRefs()[i]).toXML(in));
    for (int i = 0; i < getSecurityRoleRefs().length; i++) if (getSecurityRoleRefs()[i] != null) sb.append(((XMLElementMBean) getSecurityRoleRefs()[i]).toXML(in));
    if (getSecurityIdentity() != null) sb.append(((XMLElementMBean) getSecurityIdentity()).toXML(in));
    for (int i = 0; i < getResourceRefs().length; i++) if (getResourceRefs()[i] != null) sb.append(((XMLElementMBean) getResourceRefs()[i]).toXML(in));
    for (int i = 0; i < getResourceEnvRefs().length; i++) if (getResourceEnvRefs()[i] != null) sb.append(((XMLElementMBean) getResourceEnvRefs()[i]).toXML(in));
    sb.append(indent(indent)).append("</session>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("local-home".equals(name)) {
      setLocalHome(text(e));
      return true;
    }
    if ("local".equals(name)) {
      setLocal(text(e));
      return true;
    }
    if ("ejb-local-ref".equals(name)) {
      EJBLocalRefMBeanImpl c = new EJBLocalRefMBeanImpl();
      c.readXML(e);
      addEJBLocalRef(c);
      return true;
    }
    if ("security-identity".equals(name)) {
      SecurityIdentityMBeanImpl c = new SecurityIdentityMBeanImpl();
      c.readXML(e);
      setSecurityIdentity(c);
      return true;
    }
    if ("resource-ref".equals(name)) {
      ResourceRefMBeanImpl c = new ResourceRefMBeanImpl();
      c.readXML(e);
      addResourceRef(c);
      return true;
    }
    if ("resource-env-ref".equals(name)) {
      ResourceEnvRefMBeanImpl c = new ResourceEnvRefMBeanImpl();
      c.readXML(e);
      addResourceEnvRef(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getEJBLocalRefs()));
    if (getSecurityIdentity() != null) children.add(getSecurityIdentity());
    children.addAll(java.util.Arrays.asList(getResourceEnvRefs()));
    super.collectChildren(children);
  }
}
