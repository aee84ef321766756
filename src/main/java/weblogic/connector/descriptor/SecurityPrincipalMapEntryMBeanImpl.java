package weblogic.connector.descriptor;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.SecurityPrincipalMapEntryMBean;

/**
 * The <map-entry> element: its values, read from and written back to XML.
 */
public class SecurityPrincipalMapEntryMBeanImpl extends XMLElementMBeanDelegate implements SecurityPrincipalMapEntryMBean {

  private String[] m_initiatingPrincipals = new String[0];
  private String m_resourceUsername;
  private String m_resourceUserpassword;

  public String[] getInitiatingPrincipals() {
    return m_initiatingPrincipals;
  }

  public void setInitiatingPrincipals(String[] value) {
    String[] old = m_initiatingPrincipals;
    m_initiatingPrincipals = value == null ? new String[0] : value;
    firePropertyChange("initiatingPrincipals", old, m_initiatingPrincipals);
  }

  public void addInitiatingPrincipal(String value) {
    String[] a = new String[m_initiatingPrincipals.length + 1];
    System.arraycopy(m_initiatingPrincipals, 0, a, 0, m_initiatingPrincipals.length);
    a[m_initiatingPrincipals.length] = value;
    setInitiatingPrincipals(a);
  }

  public void removeInitiatingPrincipal(String value) {
    setInitiatingPrincipals((String[]) without(m_initiatingPrincipals, value, new String[0]));
  }

  public String getResourceUsername() {
    return m_resourceUsername;
  }

  public void setResourceUsername(String value) {
    String old = m_resourceUsername;
    m_resourceUsername = value;
    firePropertyChange("resourceUsername", old, value);
  }

  public String getResourceUserpassword() {
    return m_resourceUserpassword;
  }

  public void setResourceUserpassword(String value) {
    String old = m_resourceUserpassword;
    m_resourceUserpassword = value;
    firePropertyChange("resourceUserpassword", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<map-entry>\n");
    int in = indent + 2;
    for (int i = 0; i < getInitiatingPrincipals().length; i++) element(sb, in, "initiating-principal", getInitiatingPrincipals()[i]);
    {
    StringBuffer sbg = new StringBuffer();
    element(sbg, in + 2, "resource-username", getResourceUsername());
    element(sbg, in + 2, "resource-password", getResourceUserpassword());
    wrap(sb, in, "resource-principal", sbg);
    }
    sb.append(indent(indent)).append("</map-entry>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("resource-principal".equals(name)) {
      readChildren(e, "resource-principal/");
      return true;
    }
    if ("initiating-principal".equals(name)) {
      addInitiatingPrincipal(text(e));
      return true;
    }
    if ("resource-principal/resource-username".equals(name)) {
      setResourceUsername(text(e));
      return true;
    }
    if ("resource-principal/resource-password".equals(name)) {
      setResourceUserpassword(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
