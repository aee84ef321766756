package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.ApplicationParamMBean;

/**
 * The <application-param> element: its values, read from and written back to XML.
 */
public class ApplicationParamDescriptor extends XMLElementMBeanDelegate implements ApplicationParamMBean {

  private String m_description;
  private String m_paramName;
  private String m_paramValue;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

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

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<application-param>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "param-name", getParamName());
    element(sb, in, "param-value", getParamValue());
    sb.append(indent(indent)).append("</application-param>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("param-name".equals(name)) {
      setParamName(text(e));
      return true;
    }
    if ("param-value".equals(name)) {
      setParamValue(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
