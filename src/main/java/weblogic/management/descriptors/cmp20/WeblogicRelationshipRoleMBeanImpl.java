package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <weblogic-relationship-role> element: its values, read from and written back to XML.
 */
public class WeblogicRelationshipRoleMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRelationshipRoleMBean {

  private String m_relationshipRoleName;
  private String m_groupName;
  private RelationshipRoleMapMBean m_relationshipRoleMap;
  private Boolean m_dbCascadeDelete;

  public String getRelationshipRoleName() {
    return m_relationshipRoleName;
  }

  public void setRelationshipRoleName(String value) {
    String old = m_relationshipRoleName;
    m_relationshipRoleName = value;
    firePropertyChange("relationshipRoleName", old, value);
  }

  public String getGroupName() {
    return m_groupName;
  }

  public void setGroupName(String value) {
    String old = m_groupName;
    m_groupName = value;
    firePropertyChange("groupName", old, value);
  }

  public RelationshipRoleMapMBean getRelationshipRoleMap() {
    return m_relationshipRoleMap;
  }

  public void setRelationshipRoleMap(RelationshipRoleMapMBean value) {
    RelationshipRoleMapMBean old = m_relationshipRoleMap;
    m_relationshipRoleMap = value;
    firePropertyChange("relationshipRoleMap", old, value);
  }

  public boolean getDbCascadeDelete() {
    return m_dbCascadeDelete == null ? false : m_dbCascadeDelete.booleanValue();
  }

  public void setDbCascadeDelete(boolean value) {
    Boolean old = m_dbCascadeDelete;
    m_dbCascadeDelete = Boolean.valueOf(value);
    firePropertyChange("dbCascadeDelete", old, m_dbCascadeDelete);
  }

  /** Whether db-cascade-delete was given (read or set). */
  public boolean isDbCascadeDeleteSet() {
    return m_dbCascadeDelete != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<weblogic-relationship-role>\n");
    int in = indent + 2;
    element(sb, in, "relationship-role-name", getRelationshipRoleName());
    element(sb, in, "group-name", getGroupName());
    if (getRelationshipRoleMap() != null) sb.append(((XMLElementMBean) getRelationshipRoleMap()).toXML(in));
    if (getDbCascadeDelete()) sb.append(indent(in)).append("<db-cascade-delete/>\n");
    sb.append(indent(indent)).append("</weblogic-relationship-role>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("relationship-role-name".equals(name)) {
      setRelationshipRoleName(text(e));
      return true;
    }
    if ("group-name".equals(name)) {
      setGroupName(text(e));
      return true;
    }
    if ("relationship-role-map".equals(name)) {
      RelationshipRoleMapMBeanImpl c = new RelationshipRoleMapMBeanImpl();
      c.readXML(e);
      setRelationshipRoleMap(c);
      return true;
    }
    if ("db-cascade-delete".equals(name)) {
      setDbCascadeDelete(true);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getRelationshipRoleMap() != null) children.add(getRelationshipRoleMap());
    super.collectChildren(children);
  }
}
