package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ResourceEnvRefMBean;

/**
 * The <resource-env-ref> element: its values, read from and written back to XML.
 */
public class ResourceEnvRefDescriptor extends XMLElementMBeanDelegate implements ResourceEnvRefMBean {

  private String m_description;
  private String m_refName;
  private String m_refType;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getRefName() {
    return m_refName;
  }

  public void setRefName(String value) {
    String old = m_refName;
    m_refName = value;
    firePropertyChange("refName", old, value);
  }

  public String getRefType() {
    return m_refType;
  }

  public void setRefType(String value) {
    String old = m_refType;
    m_refType = value;
    firePropertyChange("refType", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<resource-env-ref>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "resource-env-ref-name", getRefName());
    element(sb, in, "resource-env-ref-type", getRefType());
    sb.append(indent(indent)).append("</resource-env-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("resource-env-ref-name".equals(name)) {
      setRefName(text(e));
      return true;
    }
    if ("resource-env-ref-type".equals(name)) {
      setRefType(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  public String descriptorKey() {
    return getRefName();
  }
}
