package weblogic.connector.descriptor;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.MapConfigPropertyMBean;

/**
 * The <map-config-property> element: its values, read from and written back to XML.
 */
public class MapConfigPropertyMBeanImpl extends XMLElementMBeanDelegate implements MapConfigPropertyMBean {

  private String m_configPropertyName;
  private String m_configPropertyValue;

  public String getConfigPropertyName() {
    return m_configPropertyName;
  }

  public void setConfigPropertyName(String value) {
    String old = m_configPropertyName;
    m_configPropertyName = value;
    firePropertyChange("configPropertyName", old, value);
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
    sb.append(indent(indent)).append("<map-config-property>\n");
    int in = indent + 2;
    element(sb, in, "map-config-property-name", getConfigPropertyName());
    element(sb, in, "map-config-property-value", getConfigPropertyValue());
    sb.append(indent(indent)).append("</map-config-property>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("map-config-property-name".equals(name)) {
      setConfigPropertyName(text(e));
      return true;
    }
    if ("map-config-property-value".equals(name)) {
      setConfigPropertyValue(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
