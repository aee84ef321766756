package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <resource-env-ref> element: its values, read from and written back to XML.
 */
public class ResourceEnvRefMBeanImpl extends XMLElementMBeanDelegate implements ResourceEnvRefMBean {

  private String m_description;
  private String m_resourceEnvRefName;
  private String m_resourceEnvRefType;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getResourceEnvRefName() {
    return m_resourceEnvRefName;
  }

  public void setResourceEnvRefName(String value) {
    String old = m_resourceEnvRefName;
    m_resourceEnvRefName = value;
    firePropertyChange("resourceEnvRefName", old, value);
  }

  public String getResourceEnvRefType() {
    return m_resourceEnvRefType;
  }

  public void setResourceEnvRefType(String value) {
    String old = m_resourceEnvRefType;
    m_resourceEnvRefType = value;
    firePropertyChange("resourceEnvRefType", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<resource-env-ref>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "resource-env-ref-name", getResourceEnvRefName());
    element(sb, in, "resource-env-ref-type", getResourceEnvRefType());
    sb.append(indent(indent)).append("</resource-env-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("resource-env-ref-name".equals(name)) {
      setResourceEnvRefName(text(e));
      return true;
    }
    if ("resource-env-ref-type".equals(name)) {
      setResourceEnvRefType(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
