package weblogic.connector.descriptor;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.AuthenticationMechanismMBean;

/**
 * The <authentication-mechanism> element: its values, read from and written back to XML.
 */
public class AuthenticationMechanismMBeanImpl extends XMLElementMBeanDelegate implements AuthenticationMechanismMBean {

  private String m_description;
  private String m_authenticationMechanismType;
  private String m_credentialInterface;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getAuthenticationMechanismType() {
    return m_authenticationMechanismType;
  }

  public void setAuthenticationMechanismType(String value) {
    String old = m_authenticationMechanismType;
    m_authenticationMechanismType = value;
    firePropertyChange("authenticationMechanismType", old, value);
  }

  public String getCredentialInterface() {
    return m_credentialInterface;
  }

  public void setCredentialInterface(String value) {
    String old = m_credentialInterface;
    m_credentialInterface = value;
    firePropertyChange("credentialInterface", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<authentication-mechanism>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "authentication-mechanism-type", getAuthenticationMechanismType());
    element(sb, in, "credential-interface", getCredentialInterface());
    sb.append(indent(indent)).append("</authentication-mechanism>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("authentication-mechanism-type".equals(name)) {
      setAuthenticationMechanismType(text(e));
      return true;
    }
    if ("credential-interface".equals(name)) {
      setCredentialInterface(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
