package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.jdbc.DriverParamsMBean;
import weblogic.management.descriptors.application.weblogic.jdbc.PreparedStatementMBean;

/**
 * The <driver-params> element: its values, read from and written back to XML.
 */
public class DriverParamsDescriptor extends XMLElementMBeanDelegate implements DriverParamsMBean {

  private PreparedStatementMBean m_preparedStatement;
  private Boolean m_rowPrefetchEnabled;

  public PreparedStatementMBean getPreparedStatement() {
    return m_preparedStatement;
  }

  public void setPreparedStatement(PreparedStatementMBean value) {
    PreparedStatementMBean old = m_preparedStatement;
    m_preparedStatement = value;
    firePropertyChange("preparedStatement", old, value);
  }

  public boolean getRowPrefetchEnabled() {
    return m_rowPrefetchEnabled == null ? false : m_rowPrefetchEnabled.booleanValue();
  }

  public void setRowPrefetchEnabled(boolean value) {
    Boolean old = m_rowPrefetchEnabled;
    m_rowPrefetchEnabled = Boolean.valueOf(value);
    firePropertyChange("rowPrefetchEnabled", old, m_rowPrefetchEnabled);
  }

  /** Whether row-prefetch-enabled was given (read or set). */
  public boolean isRowPrefetchEnabledSet() {
    return m_rowPrefetchEnabled != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<driver-params>\n");
    int in = indent + 2;
    if (getPreparedStatement() != null) sb.append(((XMLElementMBean) getPreparedStatement()).toXML(in));
    if (isRowPrefetchEnabledSet()) element(sb, in, "row-prefetch-enabled", bool(getRowPrefetchEnabled()));
    sb.append(indent(indent)).append("</driver-params>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("prepared-statement".equals(name)) {
      PreparedStatementDescriptor c = new PreparedStatementDescriptor();
      c.readXML(e);
      setPreparedStatement(c);
      return true;
    }
    if ("row-prefetch-enabled".equals(name)) {
      setRowPrefetchEnabled(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getPreparedStatement() != null) children.add(getPreparedStatement());
    super.collectChildren(children);
  }
}
