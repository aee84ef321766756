package weblogic.management.descriptors.cmp11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <field-map> element: its values, read from and written back to XML.
 */
public class FieldMapMBeanImpl extends XMLElementMBeanDelegate implements FieldMapMBean {

  private String m_CMPField;
  private String m_DBMSColumn;

  public String getCMPField() {
    return m_CMPField;
  }

  public void setCMPField(String value) {
    String old = m_CMPField;
    m_CMPField = value;
    firePropertyChange("CMPField", old, value);
  }

  public String getDBMSColumn() {
    return m_DBMSColumn;
  }

  public void setDBMSColumn(String value) {
    String old = m_DBMSColumn;
    m_DBMSColumn = value;
    firePropertyChange("DBMSColumn", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<field-map>\n");
    int in = indent + 2;
    element(sb, in, "cmp-field", getCMPField());
    element(sb, in, "dbms-column", getDBMSColumn());
    sb.append(indent(indent)).append("</field-map>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("cmp-field".equals(name)) {
      setCMPField(text(e));
      return true;
    }
    if ("dbms-column".equals(name)) {
      setDBMSColumn(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
