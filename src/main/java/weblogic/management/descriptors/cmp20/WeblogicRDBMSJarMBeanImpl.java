package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <weblogic-rdbms-jar> element: its values, read from and written back to XML.
 */
public class WeblogicRDBMSJarMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSJarMBean {

  private WeblogicRDBMSBeanMBean[] m_weblogicRDBMSBeans = new WeblogicRDBMSBeanMBean[0];
  private WeblogicRDBMSRelationMBean[] m_weblogicRDBMSRelations = new WeblogicRDBMSRelationMBean[0];
  private String m_createDefaultDBMSTables;
  private String m_validateDbSchemaWith;
  private String m_databaseType;
  private String m_defaultDbmsTablesDdl;
  private Boolean m_orderDatabaseOperations;
  private Boolean m_enableBatchOperations;

  public WeblogicRDBMSBeanMBean[] getWeblogicRDBMSBeans() {
    return m_weblogicRDBMSBeans;
  }

  public void setWeblogicRDBMSBeans(WeblogicRDBMSBeanMBean[] value) {
    WeblogicRDBMSBeanMBean[] old = m_weblogicRDBMSBeans;
    m_weblogicRDBMSBeans = value == null ? new WeblogicRDBMSBeanMBean[0] : value;
    firePropertyChange("weblogicRDBMSBeans", old, m_weblogicRDBMSBeans);
  }

  public void addWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value) {
    for (int i = 0; i < m_weblogicRDBMSBeans.length; i++) {
      if (m_weblogicRDBMSBeans[i] == value) {
        return;
      }
    }
    WeblogicRDBMSBeanMBean[] a = new WeblogicRDBMSBeanMBean[m_weblogicRDBMSBeans.length + 1];
    System.arraycopy(m_weblogicRDBMSBeans, 0, a, 0, m_weblogicRDBMSBeans.length);
    a[m_weblogicRDBMSBeans.length] = value;
    setWeblogicRDBMSBeans(a);
  }

  public void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value) {
    setWeblogicRDBMSBeans((WeblogicRDBMSBeanMBean[]) without(m_weblogicRDBMSBeans, value, new WeblogicRDBMSBeanMBean[0]));
  }

  public WeblogicRDBMSRelationMBean[] getWeblogicRDBMSRelations() {
    return m_weblogicRDBMSRelations;
  }

  public void setWeblogicRDBMSRelations(WeblogicRDBMSRelationMBean[] value) {
    WeblogicRDBMSRelationMBean[] old = m_weblogicRDBMSRelations;
    m_weblogicRDBMSRelations = value == null ? new WeblogicRDBMSRelationMBean[0] : value;
    firePropertyChange("weblogicRDBMSRelations", old, m_weblogicRDBMSRelations);
  }

  public void addWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean value) {
    for (int i = 0; i < m_weblogicRDBMSRelations.length; i++) {
      if (m_weblogicRDBMSRelations[i] == value) {
        return;
      }
    }
    WeblogicRDBMSRelationMBean[] a = new WeblogicRDBMSRelationMBean[m_weblogicRDBMSRelations.length + 1];
    System.arraycopy(m_weblogicRDBMSRelations, 0, a, 0, m_weblogicRDBMSRelations.length);
    a[m_weblogicRDBMSRelations.length] = value;
    setWeblogicRDBMSRelations(a);
  }

  public void removeWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean value) {
    setWeblogicRDBMSRelations((WeblogicRDBMSRelationMBean[]) without(m_weblogicRDBMSRelations, value, new WeblogicRDBMSRelationMBean[0]));
  }

  public String getCreateDefaultDBMSTables() {
    return m_createDefaultDBMSTables;
  }

  public void setCreateDefaultDBMSTables(String value) {
    String old = m_createDefaultDBMSTables;
    m_createDefaultDBMSTables = value;
    firePropertyChange("createDefaultDBMSTables", old, value);
  }

  public String getValidateDbSchemaWith() {
    return m_validateDbSchemaWith;
  }

  public void setValidateDbSchemaWith(String value) {
    String old = m_validateDbSchemaWith;
    m_validateDbSchemaWith = value;
    firePropertyChange("validateDbSchemaWith", old, value);
  }

  public String getDatabaseType() {
    return m_databaseType;
  }

  public void setDatabaseType(String value) {
    String old = m_databaseType;
    m_databaseType = value;
    firePropertyChange("databaseType", old, value);
  }

  public String getDefaultDbmsTablesDdl() {
    return m_defaultDbmsTablesDdl;
  }

  public void setDefaultDbmsTablesDdl(String value) {
    String old = m_defaultDbmsTablesDdl;
    m_defaultDbmsTablesDdl = value;
    firePropertyChange("defaultDbmsTablesDdl", old, value);
  }

  public boolean getOrderDatabaseOperations() {
    return m_orderDatabaseOperations == null ? false : m_orderDatabaseOperations.booleanValue();
  }

  public void setOrderDatabaseOperations(boolean value) {
    Boolean old = m_orderDatabaseOperations;
    m_orderDatabaseOperations = Boolean.valueOf(value);
    firePropertyChange("orderDatabaseOperations", old, m_orderDatabaseOperations);
  }

  /** Whether order-database-operations was given (read or set). */
  public boolean isOrderDatabaseOperationsSet() {
    return m_orderDatabaseOperations != null;
  }

  public boolean getEnableBatchOperations() {
    return m_enableBatchOperations == null ? false : m_enableBatchOperations.booleanValue();
  }

  public void setEnableBatchOperations(boolean value) {
    Boolean old = m_enableBatchOperations;
    m_enableBatchOperations = Boolean.valueOf(value);
    firePropertyChange("enableBatchOperations", old, m_enableBatchOperations);
  }

  /** Whether enable-batch-operations was given (read or set). */
  public boolean isEnableBatchOperationsSet() {
    return m_enableBatchOperations != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE weblogic-rdbms-jar SYSTEM \"weblogic-rdbms20-persistence.dtd\">\n");
    sb.append(indent(indent)).append("<weblogic-rdbms-jar>\n");
    int in = indent + 2;
    for (int i = 0; i < getWeblogicRDBMSBeans().length; i++) if (getWeblogicRDBMSBeans()[i] != null) sb.append(((XMLElementMBean) getWeblogicRDBMSBeans()[i]).toXML(in));
    for (int i = 0; i < getWeblogicRDBMSRelations().length; i++) if (getWeblogicRDBMSRelations()[i] != null) sb.append(((XMLElementMBean) getWeblogicRDBMSRelations()[i]).toXML(in));
    element(sb, in, "create-default-dbms-tables", getCreateDefaultDBMSTables());
    element(sb, in, "validate-db-schema-with", getValidateDbSchemaWith());
    element(sb, in, "database-type", getDatabaseType());
    element(sb, in, "default-dbms-tables-ddl", getDefaultDbmsTablesDdl());
    if (isOrderDatabaseOperationsSet()) element(sb, in, "order-database-operations", bool(getOrderDatabaseOperations()));
    if (isEnableBatchOperationsSet()) element(sb, in, "enable-batch-operations", bool(getEnableBatchOperations()));
    sb.append(indent(indent)).append("</weblogic-rdbms-jar>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("weblogic-rdbms-bean".equals(name)) {
      WeblogicRDBMSBeanMBeanImpl c = new WeblogicRDBMSBeanMBeanImpl();
      c.readXML(e);
      addWeblogicRDBMSBean(c);
      return true;
    }
    if ("weblogic-rdbms-relation".equals(name)) {
      WeblogicRDBMSRelationMBeanImpl c = new WeblogicRDBMSRelationMBeanImpl();
      c.readXML(e);
      addWeblogicRDBMSRelation(c);
      return true;
    }
    if ("create-default-dbms-tables".equals(name)) {
      setCreateDefaultDBMSTables(text(e));
      return true;
    }
    if ("validate-db-schema-with".equals(name)) {
      setValidateDbSchemaWith(text(e));
      return true;
    }
    if ("database-type".equals(name)) {
      setDatabaseType(text(e));
      return true;
    }
    if ("default-dbms-tables-ddl".equals(name)) {
      setDefaultDbmsTablesDdl(text(e));
      return true;
    }
    if ("order-database-operations".equals(name)) {
      setOrderDatabaseOperations(bool(text(e)));
      return true;
    }
    if ("enable-batch-operations".equals(name)) {
      setEnableBatchOperations(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getWeblogicRDBMSBeans()));
    children.addAll(java.util.Arrays.asList(getWeblogicRDBMSRelations()));
    super.collectChildren(children);
  }
}
