package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <ejb-relationship-role> element: its values, read from and written back to XML.
 */
public class EJBRelationshipRoleMBeanImpl extends XMLElementMBeanDelegate implements EJBRelationshipRoleMBean {

  private String m_description;
  private String m_EJBRelationshipRoleName;
  private String m_multiplicity;
  private Boolean m_cascadeDelete;
  private RelationshipRoleSourceMBean m_relationshipRoleSource;
  private CMRFieldMBean m_CMRField;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getEJBRelationshipRoleName() {
    return m_EJBRelationshipRoleName;
  }

  public void setEJBRelationshipRoleName(String value) {
    String old = m_EJBRelationshipRoleName;
    m_EJBRelationshipRoleName = value;
    firePropertyChange("EJBRelationshipRoleName", old, value);
  }

  public String getMultiplicity() {
    return m_multiplicity;
  }

  public void setMultiplicity(String value) {
    String old = m_multiplicity;
    m_multiplicity = value;
    firePropertyChange("multiplicity", old, value);
  }

  public boolean getCascadeDelete() {
    return m_cascadeDelete == null ? false : m_cascadeDelete.booleanValue();
  }

  public void setCascadeDelete(boolean value) {
    Boolean old = m_cascadeDelete;
    m_cascadeDelete = Boolean.valueOf(value);
    firePropertyChange("cascadeDelete", old, m_cascadeDelete);
  }

  /** Whether cascade-delete was given (read or set). */
  public boolean isCascadeDeleteSet() {
    return m_cascadeDelete != null;
  }

  public RelationshipRoleSourceMBean getRelationshipRoleSource() {
    return m_relationshipRoleSource;
  }

  public void setRelationshipRoleSource(RelationshipRoleSourceMBean value) {
    RelationshipRoleSourceMBean old = m_relationshipRoleSource;
    m_relationshipRoleSource = value;
    firePropertyChange("relationshipRoleSource", old, value);
  }

  public CMRFieldMBean getCMRField() {
    return m_CMRField;
  }

  public void setCMRField(CMRFieldMBean value) {
    CMRFieldMBean old = m_CMRField;
    m_CMRField = value;
    firePropertyChange("CMRField", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<ejb-relationship-role>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "ejb-relationship-role-name", getEJBRelationshipRoleName());
    element(sb, in, "multiplicity", getMultiplicity());
    if (getCascadeDelete()) sb.append(indent(in)).append("<cascade-delete/>\n");
    if (getRelationshipRoleSource() != null) sb.append(((XMLElementMBean) getRelationshipRoleSource()).toXML(in));
    if (getCMRField() != null) sb.append(((XMLElementMBean) getCMRField()).toXML(in));
    sb.append(indent(indent)).append("</ejb-relationship-role>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("ejb-relationship-role-name".equals(name)) {
      setEJBRelationshipRoleName(text(e));
      return true;
    }
    if ("multiplicity".equals(name)) {
      setMultiplicity(text(e));
      return true;
    }
    if ("cascade-delete".equals(name)) {
      setCascadeDelete(true);
      return true;
    }
    if ("relationship-role-source".equals(name)) {
      RelationshipRoleSourceMBeanImpl c = new RelationshipRoleSourceMBeanImpl();
      c.readXML(e);
      setRelationshipRoleSource(c);
      return true;
    }
    if ("cmr-field".equals(name)) {
      CMRFieldMBeanImpl c = new CMRFieldMBeanImpl();
      c.readXML(e);
      setCMRField(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getRelationshipRoleSource() != null) children.add(getRelationshipRoleSource());
    if (getCMRField() != null) children.add(getCMRField());
    super.collectChildren(children);
  }
}
