package weblogic.connector.descriptor;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.ConfigPropertyMBean;

/**
 * The <config-property> element: its values, read from and written back to XML.
 */
public class ConfigPropertyMBeanImpl extends XMLElementMBeanDelegate implements ConfigPropertyMBean {

  private String m_description;
  private String m_configPropertyName;
  private String m_configPropertyType;
  private String m_configPropertyValue;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getConfigPropertyName() {
    return m_configPropertyName;
  }

  public void setConfigPropertyName(String value) {
    String old = m_configPropertyName;
    m_configPropertyName = value;
    firePropertyChange("configPropertyName", old, value);
  }

  public String getConfigPropertyType() {
    return m_configPropertyType;
  }

  public void setConfigPropertyType(String value) {
    String old = m_configPropertyType;
    m_configPropertyType = value;
    firePropertyChange("configPropertyType", old, value);
  }

  public String getConfigPropertyValue() {
    return m_configPropertyValue;
  }

  public void setConfigPropertyValue(String value) {
    String old = m_configPropertyValue;
    m_configPropertyValue = value;
    firePropertyChange("configPropertyValue", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<config-property>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "config-property-name", getConfigPropertyName());
    element(sb, in, "config-property-type", getConfigPropertyType());
    element(sb, in, "config-property-value", getConfigPropertyValue());
    sb.append(indent(indent)).append("</config-property>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("config-property-name".equals(name)) {
      setConfigPropertyName(text(e));
      return true;
    }
    if ("config-property-type".equals(name)) {
      setConfigPropertyType(text(e));
      return true;
    }
    if ("config-property-value".equals(name)) {
      setConfigPropertyValue(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
