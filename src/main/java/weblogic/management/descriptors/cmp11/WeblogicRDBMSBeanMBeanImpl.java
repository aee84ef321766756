package weblogic.management.descriptors.cmp11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <weblogic-rdbms-bean> element: its values, read from and written back to XML.
 */
public class WeblogicRDBMSBeanMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSBeanMBean {

  private String m_EJBName;
  private String m_poolName;
  private String m_dataSourceName;
  private String m_tableName;
  private FieldMapMBean[] m_fieldMaps = new FieldMapMBean[0];
  private Boolean m_enableTunedUpdates;

  public String getEJBName() {
    return m_EJBName;
  }

  public void setEJBName(String value) {
    String old = m_EJBName;
    m_EJBName = value;
    firePropertyChange("EJBName", old, value);
  }

  public String getPoolName() {
    return m_poolName;
  }

  public void setPoolName(String value) {
    String old = m_poolName;
    m_poolName = value;
    firePropertyChange("poolName", old, value);
  }

  public String getDataSourceName() {
    return m_dataSourceName;
  }

  public void setDataSourceName(String value) {
    String old = m_dataSourceName;
    m_dataSourceName = value;
    firePropertyChange("dataSourceName", old, value);
  }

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

  public boolean getEnableTunedUpdates() {
    return m_enableTunedUpdates == null ? false : m_enableTunedUpdates.booleanValue();
  }

  public void setEnableTunedUpdates(boolean value) {
    Boolean old = m_enableTunedUpdates;
    m_enableTunedUpdates = Boolean.valueOf(value);
    firePropertyChange("enableTunedUpdates", old, m_enableTunedUpdates);
  }

  /** Whether enable-tuned-updates was given (read or set). */
  public boolean isEnableTunedUpdatesSet() {
    return m_enableTunedUpdates != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<weblogic-rdbms-bean>\n");
    int in = indent + 2;
    element(sb, in, "ejb-name", getEJBName());
    element(sb, in, "pool-name", getPoolName());
    element(sb, in, "data-source-name", getDataSourceName());
    element(sb, in, "table-name", getTableName());
    for (int i = 0; i < getFieldMaps().length; i++) if (getFieldMaps()[i] != null) sb.append(((XMLElementMBean) getFieldMaps()[i]).toXML(in));
    if (isEnableTunedUpdatesSet()) element(sb, in, "enable-tuned-updates", bool(getEnableTunedUpdates()));
    sb.append(indent(indent)).append("</weblogic-rdbms-bean>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("ejb-name".equals(name)) {
      setEJBName(text(e));
      return true;
    }
    if ("pool-name".equals(name)) {
      setPoolName(text(e));
      return true;
    }
    if ("data-source-name".equals(name)) {
      setDataSourceName(text(e));
      return true;
    }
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
    if ("enable-tuned-updates".equals(name)) {
      setEnableTunedUpdates(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getFieldMaps()));
    super.collectChildren(children);
  }
}
