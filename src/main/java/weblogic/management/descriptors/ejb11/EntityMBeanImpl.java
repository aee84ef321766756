package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <entity> element: its values, read from and written back to XML.
 */
public class EntityMBeanImpl extends EnterpriseBeanMBeanImpl implements EntityMBean {

  private String m_home;
  private String m_remote;
  private String m_persistenceType;
  private String m_primKeyClass;
  private Boolean m_reentrant;
  private CMPFieldMBean[] m_CMPFields = new CMPFieldMBean[0];
  private String m_primkeyField;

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

  public String getPersistenceType() {
    return m_persistenceType;
  }

  public void setPersistenceType(String value) {
    String old = m_persistenceType;
    m_persistenceType = value;
    firePropertyChange("persistenceType", old, value);
  }

  public String getPrimKeyClass() {
    return m_primKeyClass;
  }

  public void setPrimKeyClass(String value) {
    String old = m_primKeyClass;
    m_primKeyClass = value;
    firePropertyChange("primKeyClass", old, value);
  }

  public boolean isReentrant() {
    return m_reentrant == null ? false : m_reentrant.booleanValue();
  }

  public void setReentrant(boolean value) {
    Boolean old = m_reentrant;
    m_reentrant = Boolean.valueOf(value);
    firePropertyChange("reentrant", old, m_reentrant);
  }

  /** Whether reentrant was given (read or set). */
  public boolean isReentrantSet() {
    return m_reentrant != null;
  }

  public CMPFieldMBean[] getCMPFields() {
    return m_CMPFields;
  }

  public void setCMPFields(CMPFieldMBean[] value) {
    CMPFieldMBean[] old = m_CMPFields;
    m_CMPFields = value == null ? new CMPFieldMBean[0] : value;
    firePropertyChange("CMPFields", old, m_CMPFields);
  }

  public void addCMPField(CMPFieldMBean value) {
    for (int i = 0; i < m_CMPFields.length; i++) {
      if (m_CMPFields[i] == value) {
        return;
      }
    }
    CMPFieldMBean[] a = new CMPFieldMBean[m_CMPFields.length + 1];
    System.arraycopy(m_CMPFields, 0, a, 0, m_CMPFields.length);
    a[m_CMPFields.length] = value;
    setCMPFields(a);
  }

  public void removeCMPField(CMPFieldMBean value) {
    setCMPFields((CMPFieldMBean[]) without(m_CMPFields, value, new CMPFieldMBean[0]));
  }

  public String getPrimkeyField() {
    return m_primkeyField;
  }

  public void setPrimkeyField(String value) {
    String old = m_primkeyField;
    m_primkeyField = value;
    firePropertyChange("primkeyField", old, value);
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
    element(sb, in, "ejb-class", getEJBClass());
    element(sb, in, "persistence-type", getPersistenceType());
    element(sb, in, "prim-key-class", getPrimKeyClass());
    element(sb, in, "reentrant", bool(isReentrant()));
    for (int i = 0; i < getCMPFields().length; i++) if (getCMPFields()[i] != null) sb.append(((XMLElementMBean) getCMPFields()[i]).toXML(in));
    element(sb, in, "primkey-field", getPrimkeyField());
    for (int i = 0; i < getEnvEntries().length; i++) if (getEnvEntries()[i] != null) sb.append(((XMLElementMBean) getEnvEntries()[i]).toXML(in));
    for (int i = 0; i < getEJBRefs().length; i++) if (getEJBRefs()[i] != null) sb.append(((XMLElementMBean) getEJBRefs()[i]).toXML(in));
    for (int i = 0; i < getSecurityRoleRefs().length; i++) if (getSecurityRoleRefs()[i] != null) sb.append(((XMLElementMBean) getSecurityRoleRefs()[i]).toXML(in));
    for (int i = 0; i < getResourceRefs().length; i++) if (getResourceRefs()[i] != null) sb.append(((XMLElementMBean) getResourceRefs()[i]).toXML(in));
    sb.append(indent(indent)).append("</entity>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("home".equals(name)) {
      setHome(text(e));
      return true;
    }
    if ("remote".equals(name)) {
      setRemote(text(e));
      return true;
    }
    if ("persistence-type".equals(name)) {
      setPersistenceType(text(e));
      return true;
    }
    if ("prim-key-class".equals(name)) {
      setPrimKeyClass(text(e));
      return true;
    }
    if ("reentrant".equals(name)) {
      setReentrant(bool(text(e)));
      return true;
    }
    if ("cmp-field".equals(name)) {
      CMPFieldMBeanImpl c = new CMPFieldMBeanImpl();
      c.readXML(e);
      addCMPField(c);
      return true;
    }
    if ("primkey-field".equals(name)) {
      setPrimkeyField(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getCMPFields()));
    super.collectChildren(children);
  }
}
