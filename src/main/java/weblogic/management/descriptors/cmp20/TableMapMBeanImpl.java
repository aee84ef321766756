package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <table-map> element: its values, read from and written back to XML.
 */
public class TableMapMBeanImpl extends XMLElementMBeanDelegate implements TableMapMBean {

  private String m_tableName;
  private FieldMapMBean[] m_fieldMaps = new FieldMapMBean[0];
  private String m_verifyColumns;
  private String m_optimisticColumn;

  public String getTableName() {
    return m_tableName;
  }

  public void setTableName(String value) {
    String old = m_tableName;
    m_tableName = value;
    firePropertyChange("tableName", old, value);
  }

  public FieldMapMBean[] getFieldMaps() {
    return m_fieldMaps;
  }

  public void setFieldMaps(FieldMapMBean[] value) {
    FieldMapMBean[] old = m_fieldMaps;
    m_fieldMaps = value == null ? new FieldMapMBean[0] : value;
    firePropertyChange("fieldMaps", old, m_fieldMaps);
  }

  public void addFieldMap(FieldMapMBean value) {
    for (int i = 0; i < m_fieldMaps.length; i++) {
      if (m_fieldMaps[i] == value) {
        return;
      }
    }
    FieldMapMBean[] a = new FieldMapMBean[m_fieldMaps.length + 1];
    System.arraycopy(m_fieldMaps, 0, a, 0, m_fieldMaps.length);
    a[m_fieldMaps.length] = value;
    setFieldMaps(a);
  }

  public void removeFieldMap(FieldMapMBean value) {
    setFieldMaps((FieldMapMBean[]) without(m_fieldMaps, value, new FieldMapMBean[0]));
  }

  public String getVerifyColumns() {
    return m_verifyColumns;
  }

  public void setVerifyColumns(String value) {
    String old = m_verifyColumns;
    m_verifyColumns = value;
    firePropertyChange("verifyColumns", old, value);
  }

  public String getOptimisticColumn() {
    return m_optimisticColumn;
  }

  public void setOptimisticColumn(String value) {
    String old = m_optimisticColumn;
    m_optimisticColumn = value;
    firePropertyChange("optimisticColumn", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<table-map>\n");
    int in = indent + 2;
    element(sb, in, "table-name", getTableName());
    for (int i = 0; i < getFieldMaps().length; i++) if (getFieldMaps()[i] != null) sb.append(((XMLElementMBean) getFieldMaps()[i]).toXML(in));
    element(sb, in, "verify-columns", getVerifyColumns());
    element(sb, in, "optimistic-column", getOptimisticColumn());
    sb.append(indent(indent)).append("</table-map>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("table-name".equals(name)) {
      setTableName(text(e));
      return true;
    }
    if ("field-map".equals(name)) {
      FieldMapMBeanImpl c = new FieldMapMBeanImpl();
      c.readXML(e);
      addFieldMap(c);
      return true;
    }
    if ("verify-columns".equals(name)) {
      setVerifyColumns(text(e));
      return true;
    }
    if ("optimistic-column".equals(name)) {
      setOptimisticColumn(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getFieldMaps()));
    super.collectChildren(children);
  }
}
