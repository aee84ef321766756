package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <cmr-field> element: its values, read from and written back to XML.
 */
public class CMRFieldMBeanImpl extends XMLElementMBeanDelegate implements CMRFieldMBean {

  private String m_description;
  private String m_CMRFieldName;
  private String m_CMRFieldType;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getCMRFieldName() {
    return m_CMRFieldName;
  }

  public void setCMRFieldName(String value) {
    String old = m_CMRFieldName;
    m_CMRFieldName = value;
    firePropertyChange("CMRFieldName", old, value);
  }

  public String getCMRFieldType() {
    return m_CMRFieldType;
  }

  public void setCMRFieldType(String value) {
    String old = m_CMRFieldType;
    m_CMRFieldType = value;
    firePropertyChange("CMRFieldType", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<cmr-field>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "cmr-field-name", getCMRFieldName());
    element(sb, in, "cmr-field-type", getCMRFieldType());
    sb.append(indent(indent)).append("</cmr-field>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("cmr-field-name".equals(name)) {
      setCMRFieldName(text(e));
      return true;
    }
    if ("cmr-field-type".equals(name)) {
      setCMRFieldType(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
