package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <cmp-field> element: its values, read from and written back to XML.
 */
public class CMPFieldMBeanImpl extends XMLElementMBeanDelegate implements CMPFieldMBean {

  private String m_description;
  private String m_fieldName;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getFieldName() {
    return m_fieldName;
  }

  public void setFieldName(String value) {
    String old = m_fieldName;
    m_fieldName = value;
    firePropertyChange("fieldName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<cmp-field>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "field-name", getFieldName());
    sb.append(indent(indent)).append("</cmp-field>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("field-name".equals(name)) {
      setFieldName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
