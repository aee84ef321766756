package weblogic.management.descriptors.cmp20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <field-group> element: its values, read from and written back to XML.
 */
public class FieldGroupMBeanImpl extends XMLElementMBeanDelegate implements FieldGroupMBean {

  private String m_groupName;
  private String[] m_CMPFields = new String[0];
  private String[] m_CMRFields = new String[0];

  public String getGroupName() {
    return m_groupName;
  }

  public void setGroupName(String value) {
    String old = m_groupName;
    m_groupName = value;
    firePropertyChange("groupName", old, value);
  }

  public String[] getCMPFields() {
    return m_CMPFields;
  }

  public void setCMPFields(String[] value) {
    String[] old = m_CMPFields;
    m_CMPFields = value == null ? new String[0] : value;
    firePropertyChange("CMPFields", old, m_CMPFields);
  }

  public void addCMPField(String value) {
    String[] a = new String[m_CMPFields.length + 1];
    System.arraycopy(m_CMPFields, 0, a, 0, m_CMPFields.length);
    a[m_CMPFields.length] = value;
    setCMPFields(a);
  }

  public void removeCMPField(String value) {
    setCMPFields((String[]) without(m_CMPFields, value, new String[0]));
  }

  public String[] getCMRFields() {
    return m_CMRFields;
  }

  public void setCMRFields(String[] value) {
    String[] old = m_CMRFields;
    m_CMRFields = value == null ? new String[0] : value;
    firePropertyChange("CMRFields", old, m_CMRFields);
  }

  public void addCMRField(String value) {
    String[] a = new String[m_CMRFields.length + 1];
    System.arraycopy(m_CMRFields, 0, a, 0, m_CMRFields.length);
    a[m_CMRFields.length] = value;
    setCMRFields(a);
  }

  public void removeCMRField(String value) {
    setCMRFields((String[]) without(m_CMRFields, value, new String[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<field-group>\n");
    int in = indent + 2;
    element(sb, in, "group-name", getGroupName());
    for (int i = 0; i < getCMPFields().length; i++) element(sb, in, "cmp-field", getCMPFields()[i]);
    for (int i = 0; i < getCMRFields().length; i++) element(sb, in, "cmr-field", getCMRFields()[i]);
    sb.append(indent(indent)).append("</field-group>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("group-name".equals(name)) {
      setGroupName(text(e));
      return true;
    }
    if ("cmp-field".equals(name)) {
      addCMPField(text(e));
      return true;
    }
    if ("cmr-field".equals(name)) {
      addCMRField(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
