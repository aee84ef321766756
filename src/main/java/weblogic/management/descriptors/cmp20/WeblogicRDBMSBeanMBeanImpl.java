package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <weblogic-rdbms-bean> element: its values, read from and written back to XML.
 */
public class WeblogicRDBMSBeanMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSBeanMBean {

  private String m_EJBName;
  private String m_dataSourceName;
  private TableMapMBean[] m_tableMaps = new TableMapMBean[0];
  private FieldGroupMBean[] m_fieldGroups = new FieldGroupMBean[0];
  private RelationshipCachingMBean[] m_relationshipCachings = new RelationshipCachingMBean[0];
  private WeblogicQueryMBean[] m_weblogicQueries = new WeblogicQueryMBean[0];
  private String m_delayDatabaseInsertUntil;
  private Boolean m_useSelectForUpdate;
  private Integer m_lockOrder;
  private AutomaticKeyGenerationMBean m_automaticKeyGeneration;
  private Boolean m_checkExistsOnMethod;

  public String getEJBName() {
    return m_EJBName;
  }

  public void setEJBName(String value) {
    String old = m_EJBName;
    m_EJBName = value;
    firePropertyChange("EJBName", old, value);
  }

  public String getDataSourceName() {
    return m_dataSourceName;
  }

  public void setDataSourceName(String value) {
    String old = m_dataSourceName;
    m_dataSourceName = value;
    firePropertyChange("dataSourceName", old, value);
  }

  public TableMapMBean[] getTableMaps() {
    return m_tableMaps;
  }

  public void setTableMaps(TableMapMBean[] value) {
    TableMapMBean[] old = m_tableMaps;
    m_tableMaps = value == null ? new TableMapMBean[0] : value;
    firePropertyChange("tableMaps", old, m_tableMaps);
  }

  public void addTableMap(TableMapMBean value) {
    for (int i = 0; i < m_tableMaps.length; i++) {
      if (m_tableMaps[i] == value) {
        return;
      }
    }
    TableMapMBean[] a = new TableMapMBean[m_tableMaps.length + 1];
    System.arraycopy(m_tableMaps, 0, a, 0, m_tableMaps.length);
    a[m_tableMaps.length] = value;
    setTableMaps(a);
  }

  public void removeTableMap(TableMapMBean value) {
    setTableMaps((TableMapMBean[]) without(m_tableMaps, value, new TableMapMBean[0]));
  }

  public FieldGroupMBean[] getFieldGroups() {
    return m_fieldGroups;
  }

  public void setFieldGroups(FieldGroupMBean[] value) {
    FieldGroupMBean[] old = m_fieldGroups;
    m_fieldGroups = value == null ? new FieldGroupMBean[0] : value;
    firePropertyChange("fieldGroups", old, m_fieldGroups);
  }

  public void addFieldGroup(FieldGroupMBean value) {
    for (int i = 0; i < m_fieldGroups.length; i++) {
      if (m_fieldGroups[i] == value) {
        return;
      }
    }
    FieldGroupMBean[] a = new FieldGroupMBean[m_fieldGroups.length + 1];
    System.arraycopy(m_fieldGroups, 0, a, 0, m_fieldGroups.length);
    a[m_fieldGroups.length] = value;
    setFieldGroups(a);
  }

  public void removeFieldGroup(FieldGroupMBean value) {
    setFieldGroups((FieldGroupMBean[]) without(m_fieldGroups, value, new FieldGroupMBean[0]));
  }

  public RelationshipCachingMBean[] getRelationshipCachings() {
    return m_relationshipCachings;
  }

  public void setRelationshipCachings(RelationshipCachingMBean[] value) {
    RelationshipCachingMBean[] old = m_relationshipCachings;
    m_relationshipCachings = value == null ? new RelationshipCachingMBean[0] : value;
    firePropertyChange("relationshipCachings", old, m_relationshipCachings);
  }

  public void addRelationshipCaching(RelationshipCachingMBean value) {
    for (int i = 0; i < m_relationshipCachings.length; i++) {
      if (m_relationshipCachings[i] == value) {
        return;
      }
    }
    RelationshipCachingMBean[] a = new RelationshipCachingMBean[m_relationshipCachings.length + 1];
    System.arraycopy(m_relationshipCachings, 0, a, 0, m_relationshipCachings.length);
    a[m_relationshipCachings.length] = value;
    setRelationshipCachings(a);
  }

  public void removeRelationshipCaching(RelationshipCachingMBean value) {
    setRelationshipCachings((RelationshipCachingMBean[]) without(m_relationshipCachings, value, new RelationshipCachingMBean[0]));
  }

  public WeblogicQueryMBean[] getWeblogicQueries() {
    return m_weblogicQueries;
  }

  public void setWeblogicQueries(WeblogicQueryMBean[] value) {
    WeblogicQueryMBean[] old = m_weblogicQueries;
    m_weblogicQueries = value == null ? new WeblogicQueryMBean[0] : value;
    firePropertyChange("weblogicQueries", old, m_weblogicQueries);
  }

  public void addWeblogicQuery(WeblogicQueryMBean value) {
    for (int i = 0; i < m_weblogicQueries.length; i++) {
      if (m_weblogicQueries[i] == value) {
        return;
      }
    }
    WeblogicQueryMBean[] a = new WeblogicQueryMBean[m_weblogicQueries.length + 1];
    System.arraycopy(m_weblogicQueries, 0, a, 0, m_weblogicQueries.length);
    a[m_weblogicQueries.length] = value;
    setWeblogicQueries(a);
  }

  public void removeWeblogicQuery(WeblogicQueryMBean value) {
    setWeblogicQueries((WeblogicQueryMBean[]) without(m_weblogicQueries, value, new WeblogicQueryMBean[0]));
  }

  public String getDelayDatabaseInsertUntil() {
    return m_delayDatabaseInsertUntil;
  }

  public void setDelayDatabaseInsertUntil(String value) {
    String old = m_delayDatabaseInsertUntil;
    m_delayDatabaseInsertUntil = value;
    firePropertyChange("delayDatabaseInsertUntil", old, value);
  }

  public boolean getUseSelectForUpdate() {
    return m_useSelectForUpdate == null ? false : m_useSelectForUpdate.booleanValue();
  }

  public void setUseSelectForUpdate(boolean value) {
    Boolean old = m_useSelectForUpdate;
    m_useSelectForUpdate = Boolean.valueOf(value);
    firePropertyChange("useSelectForUpdate", old, m_useSelectForUpdate);
  }

  /** Whether use-select-for-update was given (read or set). */
  public boolean isUseSelectForUpdateSet() {
    return m_useSelectForUpdate != null;
  }

  public int getLockOrder() {
    return m_lockOrder == null ? 0 : m_lockOrder.intValue();
  }

  public void setLockOrder(int value) {
    Integer old = m_lockOrder;
    m_lockOrder = Integer.valueOf(value);
    firePropertyChange("lockOrder", old, m_lockOrder);
  }

  /** Whether lock-order was given (read or set). */
  public boolean isLockOrderSet() {
    return m_lockOrder != null;
  }

  public AutomaticKeyGenerationMBean getAutomaticKeyGeneration() {
    return m_automaticKeyGeneration;
  }

  public void setAutomaticKeyGeneration(AutomaticKeyGenerationMBean value) {
    AutomaticKeyGenerationMBean old = m_automaticKeyGeneration;
    m_automaticKeyGeneration = value;
    firePropertyChange("automaticKeyGeneration", old, value);
  }

  public boolean getCheckExistsOnMethod() {
    return m_checkExistsOnMethod == null ? false : m_checkExistsOnMethod.booleanValue();
  }

  public void setCheckExistsOnMethod(boolean value) {
    Boolean old = m_checkExistsOnMethod;
    m_checkExistsOnMethod = Boolean.valueOf(value);
    firePropertyChange("checkExistsOnMethod", old, m_checkExistsOnMethod);
  }

  /** Whether check-exists-on-method was given (read or set). */
  public boolean isCheckExistsOnMethodSet() {
    return m_checkExistsOnMethod != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<weblogic-rdbms-bean>\n");
    int in = indent + 2;
    element(sb, in, "ejb-name", getEJBName());
    element(sb, in, "data-source-name", getDataSourceName());
    for (int i = 0; i < getTableMaps().length; i++) if (getTableMaps()[i] != null) sb.append(((XMLElementMBean) getTableMaps()[i]).toXML(in));
    for (int i = 0; i < getFieldGroups().length; i++) if (getFieldGroups()[i] != null) sb.append(((XMLElementMBean) getFieldGroups()[i]).toXML(in));
    for (int i = 0; i < getRelationshipCachings().length; i++) if (getRelationshipCachings()[i] != null) sb.append(((XMLElementMBean) getRelationshipCachings()[i]).toXML(in));
    for (int i = 0; i < getWeblogicQueries().length; i++) if (getWeblogicQueries()[i] != null) sb.append(((XMLElementMBean) getWeblogicQueries()[i]).toXML(in));
    element(sb, in, "delay-database-insert-until", getDelayDatabaseInsertUntil());
    if (isUseSelectForUpdateSet()) element(sb, in, "use-select-for-update", bool(getUseSelectForUpdate()));
    if (isLockOrderSet()) element(sb, in, "lock-order", String.valueOf(getLockOrder()));
    if (getAutomaticKeyGeneration() != null) sb.append(((XMLElementMBean) getAutomaticKeyGeneration()).toXML(in));
    if (isCheckExistsOnMethodSet()) element(sb, in, "check-exists-on-method", bool(getCheckExistsOnMethod()));
    sb.append(indent(indent)).append("</weblogic-rdbms-bean>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("ejb-name".equals(name)) {
      setEJBName(text(e));
      return true;
    }
    if ("data-source-name".equals(name)) {
      setDataSourceName(text(e));
      return true;
    }
    if ("table-map".equals(name)) {
      TableMapMBeanImpl c = new TableMapMBeanImpl();
      c.readXML(e);
      addTableMap(c);
      return true;
    }
    if ("field-group".equals(name)) {
      FieldGroupMBeanImpl c = new FieldGroupMBeanImpl();
      c.readXML(e);
      addFieldGroup(c);
      return true;
    }
    if ("relationship-caching".equals(name)) {
      RelationshipCachingMBeanImpl c = new RelationshipCachingMBeanImpl();
      c.readXML(e);
      addRelationshipCaching(c);
      return true;
    }
    if ("weblogic-query".equals(name)) {
      WeblogicQueryMBeanImpl c = new WeblogicQueryMBeanImpl();
      c.readXML(e);
      addWeblogicQuery(c);
      return true;
    }
    if ("delay-database-insert-until".equals(name)) {
      setDelayDatabaseInsertUntil(text(e));
      return true;
    }
    if ("use-select-for-update".equals(name)) {
      setUseSelectForUpdate(bool(text(e)));
      return true;
    }
    if ("lock-order".equals(name)) {
      setLockOrder(integer(text(e)));
      return true;
    }
    if ("automatic-key-generation".equals(name)) {
      AutomaticKeyGenerationMBeanImpl c = new AutomaticKeyGenerationMBeanImpl();
      c.readXML(e);
      setAutomaticKeyGeneration(c);
      return true;
    }
    if ("check-exists-on-method".equals(name)) {
      setCheckExistsOnMethod(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getTableMaps()));
    children.addAll(java.util.Arrays.asList(getFieldGroups()));
    children.addAll(java.util.Arrays.asList(getRelationshipCachings()));
    children.addAll(java.util.Arrays.asList(getWeblogicQueries()));
    if (getAutomaticKeyGeneration() != null) children.add(getAutomaticKeyGeneration());
    super.collectChildren(children);
  }

  /** The table of the first table map, or null. */
  public String getTableName() {
    return getTableMaps().length == 0 ? null : getTableMaps()[0].getTableName();
  }

  public void setTableName(String value) {
    if (getTableMaps().length > 0) {
      getTableMaps()[0].setTableName(value);
    }
  }
}
