package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <ejb-relation> element: its values, read from and written back to XML.
 */
public class EJBRelationMBeanImpl extends XMLElementMBeanDelegate implements EJBRelationMBean {

  private String m_description;
  private String m_EJBRelationName;
  private EJBRelationshipRoleMBean[] m_EJBRelationshipRoles = new EJBRelationshipRoleMBean[0];

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getEJBRelationName() {
    return m_EJBRelationName;
  }

  public void setEJBRelationName(String value) {
    String old = m_EJBRelationName;
    m_EJBRelationName = value;
    firePropertyChange("EJBRelationName", old, value);
  }

  public EJBRelationshipRoleMBean[] getEJBRelationshipRoles() {
    return m_EJBRelationshipRoles;
  }

  public void setEJBRelationshipRoles(EJBRelationshipRoleMBean[] value) {
    EJBRelationshipRoleMBean[] old = m_EJBRelationshipRoles;
    m_EJBRelationshipRoles = value == null ? new EJBRelationshipRoleMBean[0] : value;
    firePropertyChange("EJBRelationshipRoles", old, m_EJBRelationshipRoles);
  }

  public void addEJBRelationshipRole(EJBRelationshipRoleMBean value) {
    for (int i = 0; i < m_EJBRelationshipRoles.length; i++) {
      if (m_EJBRelationshipRoles[i] == value) {
        return;
      }
    }
    EJBRelationshipRoleMBean[] a = new EJBRelationshipRoleMBean[m_EJBRelationshipRoles.length + 1];
    System.arraycopy(m_EJBRelationshipRoles, 0, a, 0, m_EJBRelationshipRoles.length);
    a[m_EJBRelationshipRoles.length] = value;
    setEJBRelationshipRoles(a);
  }

  public void removeEJBRelationshipRole(EJBRelationshipRoleMBean value) {
    setEJBRelationshipRoles((EJBRelationshipRoleMBean[]) without(m_EJBRelationshipRoles, value, new EJBRelationshipRoleMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<ejb-relation>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "ejb-relation-name", getEJBRelationName());
    for (int i = 0; i < getEJBRelationshipRoles().length; i++) if (getEJBRelationshipRoles()[i] != null) sb.append(((XMLElementMBean) getEJBRelationshipRoles()[i]).toXML(in));
    sb.append(indent(indent)).append("</ejb-relation>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("ejb-relation-name".equals(name)) {
      setEJBRelationName(text(e));
      return true;
    }
    if ("ejb-relationship-role".equals(name)) {
      EJBRelationshipRoleMBeanImpl c = new EJBRelationshipRoleMBeanImpl();
      c.readXML(e);
      addEJBRelationshipRole(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getEJBRelationshipRoles()));
    super.collectChildren(children);
  }
}
