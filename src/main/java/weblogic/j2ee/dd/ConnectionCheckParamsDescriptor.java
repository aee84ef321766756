package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.jdbc.ConnectionCheckParamsMBean;

/**
 * The <connection-check-params> element: its values, read from and written back to XML.
 */
public class ConnectionCheckParamsDescriptor extends XMLElementMBeanDelegate implements ConnectionCheckParamsMBean {

  private String m_tableName;
  private Boolean m_checkOnReserveEnabled;
  private Boolean m_checkOnReleaseEnabled;
  private String m_initSQL;

  public String getTableName() {
    return m_tableName;
  }

  public void setTableName(String value) {
    String old = m_tableName;
    m_tableName = value;
    firePropertyChange("tableName", old, value);
  }

  public boolean getCheckOnReserveEnabled() {
    return m_checkOnReserveEnabled == null ? false : m_checkOnReserveEnabled.booleanValue();
  }

  public void setCheckOnReserveEnabled(boolean value) {
    Boolean old = m_checkOnReserveEnabled;
    m_checkOnReserveEnabled = Boolean.valueOf(value);
    firePropertyChange("checkOnReserveEnabled", old, m_checkOnReserveEnabled);
  }

  /** Whether check-on-reserve-enabled was given (read or set). */
  public boolean isCheckOnReserveEnabledSet() {
    return m_checkOnReserveEnabled != null;
  }

  public boolean getCheckOnReleaseEnabled() {
    return m_checkOnReleaseEnabled == null ? false : m_checkOnReleaseEnabled.booleanValue();
  }

  public void setCheckOnReleaseEnabled(boolean value) {
    Boolean old = m_checkOnReleaseEnabled;
    m_checkOnReleaseEnabled = Boolean.valueOf(value);
    firePropertyChange("checkOnReleaseEnabled", old, m_checkOnReleaseEnabled);
  }

  /** Whether check-on-release-enabled was given (read or set). */
  public boolean isCheckOnReleaseEnabledSet() {
    return m_checkOnReleaseEnabled != null;
  }

  public String getInitSQL() {
    return m_initSQL;
  }

  public void setInitSQL(String value) {
    String old = m_initSQL;
    m_initSQL = value;
    firePropertyChange("initSQL", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<connection-check-params>\n");
    int in = indent + 2;
    element(sb, in, "table-name", getTableName());
    if (isCheckOnReserveEnabledSet()) element(sb, in, "check-on-reserve-enabled", bool(getCheckOnReserveEnabled()));
    if (isCheckOnReleaseEnabledSet()) element(sb, in, "check-on-release-enabled", bool(getCheckOnReleaseEnabled()));
    element(sb, in, "init-sql", getInitSQL());
    sb.append(indent(indent)).append("</connection-check-params>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("table-name".equals(name)) {
      setTableName(text(e));
      return true;
    }
    if ("check-on-reserve-enabled".equals(name)) {
      setCheckOnReserveEnabled(bool(text(e)));
      return true;
    }
    if ("check-on-release-enabled".equals(name)) {
      setCheckOnReleaseEnabled(bool(text(e)));
      return true;
    }
    if ("init-sql".equals(name)) {
      setInitSQL(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
