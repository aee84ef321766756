package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ParameterMBean;

/**
 * The <init-param> element: its values, read from and written back to XML.
 */
public class ParameterDescriptor extends XMLElementMBeanDelegate implements ParameterMBean {

  private String m_paramName;
  private String m_paramValue;
  private String m_description;

  public String getParamName() {
    return m_paramName;
  }

  public void setParamName(String value) {
    String old = m_paramName;
    m_paramName = value;
    firePropertyChange("paramName", old, value);
  }

  public String getParamValue() {
    return m_paramValue;
  }

  public void setParamValue(String value) {
    String old = m_paramValue;
    m_paramValue = value;
    firePropertyChange("paramValue", old, value);
  }

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<init-param>\n");
    int in = indent + 2;
    element(sb, in, "param-name", getParamName());
    element(sb, in, "param-value", getParamValue());
    element(sb, in, "description", getDescription());
    sb.append(indent(indent)).append("</init-param>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("param-name".equals(name)) {
      setParamName(text(e));
      return true;
    }
    if ("param-value".equals(name)) {
      setParamValue(text(e));
      return true;
    }
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  public String descriptorKey() {
    return getParamName();
  }

  /** The parameter under another element name, such as context-param. */
  public String toXML(int indent, String element) {
    String s = toXML(indent);
    return s.replaceFirst("<init-param>", "<" + element + ">").replaceFirst("</init-param>", "</" + element + ">");
  }
}
