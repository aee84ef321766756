package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <weblogic-rdbms-relation> element: its values, read from and written back to XML.
 */
public class WeblogicRDBMSRelationMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSRelationMBean {

  private String m_relationName;
  private String m_tableName;
  private WeblogicRelationshipRoleMBean[] m_weblogicRelationshipRoles = new WeblogicRelationshipRoleMBean[0];

  public String getRelationName() {
    return m_relationName;
  }

  public void setRelationName(String value) {
    String old = m_relationName;
    m_relationName = value;
    firePropertyChange("relationName", old, value);
  }

  public String getTableName() {
    return m_tableName;
  }

  public void setTableName(String value) {
    String old = m_tableName;
    m_tableName = value;
    firePropertyChange("tableName", old, value);
  }

  public WeblogicRelationshipRoleMBean[] getWeblogicRelationshipRoles() {
    return m_weblogicRelationshipRoles;
  }

  public void setWeblogicRelationshipRoles(WeblogicRelationshipRoleMBean[] value) {
    WeblogicRelationshipRoleMBean[] old = m_weblogicRelationshipRoles;
    m_weblogicRelationshipRoles = value == null ? new WeblogicRelationshipRoleMBean[0] : value;
    firePropertyChange("weblogicRelationshipRoles", old, m_weblogicRelationshipRoles);
  }

  public void addWeblogicRelationshipRole(WeblogicRelationshipRoleMBean value) {
    for (int i = 0; i < m_weblogicRelationshipRoles.length; i++) {
      if (m_weblogicRelationshipRoles[i] == value) {
        return;
      }
    }
    WeblogicRelationshipRoleMBean[] a = new WeblogicRelationshipRoleMBean[m_weblogicRelationshipRoles.length + 1];
    System.arraycopy(m_weblogicRelationshipRoles, 0, a, 0, m_weblogicRelationshipRoles.length);
    a[m_weblogicRelationshipRoles.length] = value;
    setWeblogicRelationshipRoles(a);
  }

  public void removeWeblogicRelationshipRole(WeblogicRelationshipRoleMBean value) {
    setWeblogicRelationshipRoles((WeblogicRelationshipRoleMBean[]) without(m_weblogicRelationshipRoles, value, new WeblogicRelationshipRoleMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<weblogic-rdbms-relation>\n");
    int in = indent + 2;
    element(sb, in, "relation-name", getRelationName());
    element(sb, in, "table-name", getTableName());
    for (int i = 0; i < getWeblogicRelationshipRoles().length; i++) if (getWeblogicRelationshipRoles()[i] != null) sb.append(((XMLElementMBean) getWeblogicRelationshipRoles()[i]).toXML(in));
    sb.append(indent(indent)).append("</weblogic-rdbms-relation>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("relation-name".equals(name)) {
      setRelationName(text(e));
      return true;
    }
    if ("table-name".equals(name)) {
      setTableName(text(e));
      return true;
    }
    if ("weblogic-relationship-role".equals(name)) {
      WeblogicRelationshipRoleMBeanImpl c = new WeblogicRelationshipRoleMBeanImpl();
      c.readXML(e);
      addWeblogicRelationshipRole(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getWeblogicRelationshipRoles()));
    super.collectChildren(children);
  }
}
