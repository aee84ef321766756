package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <column-map> element: its values, read from and written back to XML.
 */
public class ColumnMapMBeanImpl extends XMLElementMBeanDelegate implements ColumnMapMBean {

  private String m_foreignKeyColumn;
  private String m_keyColumn;

  public String getForeignKeyColumn() {
    return m_foreignKeyColumn;
  }

  public void setForeignKeyColumn(String value) {
    String old = m_foreignKeyColumn;
    m_foreignKeyColumn = value;
    firePropertyChange("foreignKeyColumn", old, value);
  }

  public String getKeyColumn() {
    return m_keyColumn;
  }

  public void setKeyColumn(String value) {
    String old = m_keyColumn;
    m_keyColumn = value;
    firePropertyChange("keyColumn", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<column-map>\n");
    int in = indent + 2;
    element(sb, in, "foreign-key-column", getForeignKeyColumn());
    element(sb, in, "key-column", getKeyColumn());
    sb.append(indent(indent)).append("</column-map>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("foreign-key-column".equals(name)) {
      setForeignKeyColumn(text(e));
      return true;
    }
    if ("key-column".equals(name)) {
      setKeyColumn(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
