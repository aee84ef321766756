package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ResourceRefMBean;

/**
 * The <resource-ref> element: its values, read from and written back to XML.
 */
public class ResourceRefDescriptor extends XMLElementMBeanDelegate implements ResourceRefMBean {

  private String m_description;
  private String m_refName;
  private String m_refType;
  private String m_auth;
  private String m_sharingScope;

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

  public String getAuth() {
    return m_auth;
  }

  public void setAuth(String value) {
    String old = m_auth;
    m_auth = value;
    firePropertyChange("auth", old, value);
  }

  public String getSharingScope() {
    return m_sharingScope;
  }

  public void setSharingScope(String value) {
    String old = m_sharingScope;
    m_sharingScope = value;
    firePropertyChange("sharingScope", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<resource-ref>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "res-ref-name", getRefName());
    element(sb, in, "res-type", getRefType());
    element(sb, in, "res-auth", getAuth());
    element(sb, in, "res-sharing-scope", getSharingScope());
    sb.append(indent(indent)).append("</resource-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("res-ref-name".equals(name)) {
      setRefName(text(e));
      return true;
    }
    if ("res-type".equals(name)) {
      setRefType(text(e));
      return true;
    }
    if ("res-auth".equals(name)) {
      setAuth(text(e));
      return true;
    }
    if ("res-sharing-scope".equals(name)) {
      setSharingScope(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  public String descriptorKey() {
    return getRefName();
  }
}
