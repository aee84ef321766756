package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.JdbcConnectionPoolMBean;
import weblogic.management.descriptors.application.weblogic.jdbc.DriverParamsMBean;
import weblogic.management.descriptors.application.weblogic.jdbc.PoolParamsMBean;

/**
 * The <jdbc-connection-pool> element: its values, read from and written back to XML.
 */
public class JdbcConnectionPoolDescriptor extends XMLElementMBeanDelegate implements JdbcConnectionPoolMBean {

  private String m_dataSourceName;
  /** The <connection-factory> elements, kept as read. */
  private java.util.List m_connectionFactory = new java.util.ArrayList();
  private PoolParamsMBean m_poolParams;
  private DriverParamsMBean m_driverParams;
  private String m_aclName;

  public String getDataSourceName() {
    return m_dataSourceName;
  }

  public void setDataSourceName(String value) {
    String old = m_dataSourceName;
    m_dataSourceName = value;
    firePropertyChange("dataSourceName", old, value);
  }

  public PoolParamsMBean getPoolParams() {
    return m_poolParams;
  }

  public void setPoolParams(PoolParamsMBean value) {
    PoolParamsMBean old = m_poolParams;
    m_poolParams = value;
    firePropertyChange("poolParams", old, value);
  }

  public DriverParamsMBean getDriverParams() {
    return m_driverParams;
  }

  public void setDriverParams(DriverParamsMBean value) {
    DriverParamsMBean old = m_driverParams;
    m_driverParams = value;
    firePropertyChange("driverParams", old, value);
  }

  public String getAclName() {
    return m_aclName;
  }

  public void setAclName(String value) {
    String old = m_aclName;
    m_aclName = value;
    firePropertyChange("aclName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<jdbc-connection-pool>\n");
    int in = indent + 2;
    element(sb, in, "data-source-name", getDataSourceName());
    for (int i = 0; i < m_connectionFactory.size(); i++) sb.append(reindent((String) m_connectionFactory.get(i), in));
    if (getPoolParams() != null) sb.append(((XMLElementMBean) getPoolParams()).toXML(in));
    if (getDriverParams() != null) sb.append(((XMLElementMBean) getDriverParams()).toXML(in));
    element(sb, in, "acl-name", getAclName());
    sb.append(indent(indent)).append("</jdbc-connection-pool>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("data-source-name".equals(name)) {
      setDataSourceName(text(e));
      return true;
    }
    if ("connection-factory".equals(name)) {
      m_connectionFactory.add(raw(e));
      return true;
    }
    if ("pool-params".equals(name)) {
      PoolParamsDescriptor c = new PoolParamsDescriptor();
      c.readXML(e);
      setPoolParams(c);
      return true;
    }
    if ("driver-params".equals(name)) {
      DriverParamsDescriptor c = new DriverParamsDescriptor();
      c.readXML(e);
      setDriverParams(c);
      return true;
    }
    if ("acl-name".equals(name)) {
      setAclName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getPoolParams() != null) children.add(getPoolParams());
    if (getDriverParams() != null) children.add(getDriverParams());
    super.collectChildren(children);
  }
}
