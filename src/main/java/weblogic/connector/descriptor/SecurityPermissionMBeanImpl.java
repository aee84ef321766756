package weblogic.connector.descriptor;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.SecurityPermissionMBean;

/**
 * The <security-permission> element: its values, read from and written back to XML.
 */
public class SecurityPermissionMBeanImpl extends XMLElementMBeanDelegate implements SecurityPermissionMBean {

  private String m_description;
  private String m_securityPermissionSpec;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getSecurityPermissionSpec() {
    return m_securityPermissionSpec;
  }

  public void setSecurityPermissionSpec(String value) {
    String old = m_securityPermissionSpec;
    m_securityPermissionSpec = value;
    firePropertyChange("securityPermissionSpec", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<security-permission>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "security-permission-spec", getSecurityPermissionSpec());
    sb.append(indent(indent)).append("</security-permission>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("security-permission-spec".equals(name)) {
      setSecurityPermissionSpec(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
