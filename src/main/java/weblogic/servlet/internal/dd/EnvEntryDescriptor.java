package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.EnvEntryMBean;

/**
 * The <env-entry> element: its values, read from and written back to XML.
 */
public class EnvEntryDescriptor extends XMLElementMBeanDelegate implements EnvEntryMBean {

  private String m_description;
  private String m_envEntryName;
  private String m_envEntryValue;
  private String m_envEntryType;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getEnvEntryName() {
    return m_envEntryName;
  }

  public void setEnvEntryName(String value) {
    String old = m_envEntryName;
    m_envEntryName = value;
    firePropertyChange("envEntryName", old, value);
  }

  public String getEnvEntryValue() {
    return m_envEntryValue;
  }

  public void setEnvEntryValue(String value) {
    String old = m_envEntryValue;
    m_envEntryValue = value;
    firePropertyChange("envEntryValue", old, value);
  }

  public String getEnvEntryType() {
    return m_envEntryType;
  }

  public void setEnvEntryType(String value) {
    String old = m_envEntryType;
    m_envEntryType = value;
    firePropertyChange("envEntryType", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<env-entry>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "env-entry-name", getEnvEntryName());
    element(sb, in, "env-entry-value", getEnvEntryValue());
    element(sb, in, "env-entry-type", getEnvEntryType());
    sb.append(indent(indent)).append("</env-entry>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("env-entry-name".equals(name)) {
      setEnvEntryName(text(e));
      return true;
    }
    if ("env-entry-value".equals(name)) {
      setEnvEntryValue(text(e));
      return true;
    }
    if ("env-entry-type".equals(name)) {
      setEnvEntryType(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  public String descriptorKey() {
    return getEnvEntryName();
  }
}
