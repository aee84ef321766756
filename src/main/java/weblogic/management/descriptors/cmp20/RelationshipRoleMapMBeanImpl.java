package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <relationship-role-map> element: its values, read from and written back to XML.
 */
public class RelationshipRoleMapMBeanImpl extends XMLElementMBeanDelegate implements RelationshipRoleMapMBean {

  private String m_foreignKeyTable;
  private String m_primaryKeyTable;
  private ColumnMapMBean[] m_columnMaps = new ColumnMapMBean[0];

  public String getForeignKeyTable() {
    return m_foreignKeyTable;
  }

  public void setForeignKeyTable(String value) {
    String old = m_foreignKeyTable;
    m_foreignKeyTable = value;
    firePropertyChange("foreignKeyTable", old, value);
  }

  public String getPrimaryKeyTable() {
    return m_primaryKeyTable;
  }

  public void setPrimaryKeyTable(String value) {
    String old = m_primaryKeyTable;
    m_primaryKeyTable = value;
    firePropertyChange("primaryKeyTable", old, value);
  }

  public ColumnMapMBean[] getColumnMaps() {
    return m_columnMaps;
  }

  public void setColumnMaps(ColumnMapMBean[] value) {
    ColumnMapMBean[] old = m_columnMaps;
    m_columnMaps = value == null ? new ColumnMapMBean[0] : value;
    firePropertyChange("columnMaps", old, m_columnMaps);
  }

  public void addColumnMap(ColumnMapMBean value) {
    for (int i = 0; i < m_columnMaps.length; i++) {
      if (m_columnMaps[i] == value) {
        return;
      }
    }
    ColumnMapMBean[] a = new ColumnMapMBean[m_columnMaps.length + 1];
    System.arraycopy(m_columnMaps, 0, a, 0, m_columnMaps.length);
    a[m_columnMaps.length] = value;
    setColumnMaps(a);
  }

  public void removeColumnMap(ColumnMapMBean value) {
    setColumnMaps((ColumnMapMBean[]) without(m_columnMaps, value, new ColumnMapMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<relationship-role-map>\n");
    int in = indent + 2;
    element(sb, in, "foreign-key-table", getForeignKeyTable());
    element(sb, in, "primary-key-table", getPrimaryKeyTable());
    for (int i = 0; i < getColumnMaps().length; i++) if (getColumnMaps()[i] != null) sb.append(((XMLElementMBean) getColumnMaps()[i]).toXML(in));
    sb.append(indent(indent)).append("</relationship-role-map>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("foreign-key-table".equals(name)) {
      setForeignKeyTable(text(e));
      return true;
    }
    if ("primary-key-table".equals(name)) {
      setPrimaryKeyTable(text(e));
      return true;
    }
    if ("column-map".equals(name)) {
      ColumnMapMBeanImpl c = new ColumnMapMBeanImpl();
      c.readXML(e);
      addColumnMap(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getColumnMaps()));
    super.collectChildren(children);
  }
}
