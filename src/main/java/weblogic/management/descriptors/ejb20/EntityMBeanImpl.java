package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <entity> element: its values, read from and written back to XML.
 */
public class EntityMBeanImpl extends weblogic.management.descriptors.ejb11.EntityMBeanImpl implements EntityMBean {

  private String m_localHome;
  private String m_local;
  private String m_CMPVersion;
  private String m_abstractSchemaName;
  private EJBLocalRefMBean[] m_EJBLocalRefs = new EJBLocalRefMBean[0];
  private SecurityIdentityMBean m_securityIdentity;
  private ResourceEnvRefMBean[] m_resourceEnvRefs = new ResourceEnvRefMBean[0];
  private QueryMBean[] m_queries = new QueryMBean[0];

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

  public String getCMPVersion() {
    return m_CMPVersion;
  }

  public void setCMPVersion(String value) {
    String old = m_CMPVersion;
    m_CMPVersion = value;
    firePropertyChange("CMPVersion", old, value);
  }

  public String getAbstractSchemaName() {
    return m_abstractSchemaName;
  }

  public void setAbstractSchemaName(String value) {
    String old = m_abstractSchemaName;
    m_abstractSchemaName = value;
    firePropertyChange("abstractSchemaName", old, value);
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

  public QueryMBean[] getQueries() {
    return m_queries;
  }

  public void setQueries(QueryMBean[] value) {
    QueryMBean[] old = m_queries;
    m_queries = value == null ? new QueryMBean[0] : value;
    firePropertyChange("queries", old, m_queries);
  }

  public void addQuery(QueryMBean value) {
    for (int i = 0; i < m_queries.length; i++) {
      if (m_queries[i] == value) {
        return;
      }
    }
    QueryMBean[] a = new QueryMBean[m_queries.length + 1];
    System.arraycopy(m_queries, 0, a, 0, m_queries.length);
    a[m_queries.length] = value;
    setQueries(a);
  }

  public void removeQuery(QueryMBean value) {
    setQueries((QueryMBean[]) without(m_queries, value, new QueryMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<entity>\n");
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
    element(sb, in, "persistence-type", getPersistenceType());
    element(sb, in, "prim-key-class", getPrimKeyClass());
    element(sb, in, "reentrant", bool(isReentrant()));
    element(sb, in, "cmp-version", getCMPVersion());
    element(sb, in, "abstract-schema-name", getAbstractSchemaName());
    for (int i = 0; i < getCMPFields().length; i++) if (getCMPFields()[i] != null) sb.append(((XMLElementMBean) getCMPFields()[i]).toXML(in));
    element(sb, in, "primkey-field", getPrimkeyField());
    for (int i = 0; i < getEnvEntries().length; i++) if (getEnvEntries()[i] != null) sb.append(((XMLElementMBean) getEnvEntries()[i]).toXML(in));
    for (int i = 0; i < getEJBRefs().length; i++) if (getEJBRefs()[i] != null) sb.append(((XMLElementMBean) getEJBRefs()[i]).toXML(in));
    for (int i = 0; i < getEJBLocalRefs().length; i++) if (getEJBLocalRefs()[i] != null) sb.append(((XMLElementMBean) getEJBLocalRefs()[i]).toXML(in));
    for (int i = 0; i < getSecurityRoleRefs().length; i++) if (getSecurityRoleRefs()[i] != null) sb.append(((XMLElementMBean) getSecurityRoleRefs()[i]).toXML(in));
    if (getSecurityIdentity() != null) sb.append(((XMLElementMBean) getSecurityIdentity()).toXML(in));
    for (int i = 0; i < getResourceRefs().length; i++) if (getResourceRefs()[i] != null) sb.append(((XMLElementMBean) getResourceRefs()[i]).toXML(in));
    for (int i = 0; i < getResourceEnvRefs().length; i++) if (getResourceEnvRefs()[i] != null) sb.append(((XMLElementMBean) getResourceEnvRefs()[i]).toXML(in));
    for (int i = 0; i < getQueries().length; i++) if (getQueries()[i] != null) sb.append(((XMLElementMBean) getQueries()[i]).toXML(in));
    sb.append(indent(indent)).append("</entity>\n");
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
    if ("cmp-version".equals(name)) {
      setCMPVersion(text(e));
      return true;
    }
    if ("abstract-schema-name".equals(name)) {
      setAbstractSchemaName(text(e));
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
    if ("query".equals(name)) {
      QueryMBeanImpl c = new QueryMBeanImpl();
      c.readXML(e);
      addQuery(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getEJBLocalRefs()));
    if (getSecurityIdentity() != null) children.add(getSecurityIdentity());
    children.addAll(java.util.Arrays.asList(getResourceEnvRefs()));
    children.addAll(java.util.Arrays.asList(getQueries()));
    super.collectChildren(children);
  }
}
