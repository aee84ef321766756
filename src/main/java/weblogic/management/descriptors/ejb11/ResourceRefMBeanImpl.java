package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <resource-ref> element: its values, read from and written back to XML.
 */
public class ResourceRefMBeanImpl extends XMLElementMBeanDelegate implements ResourceRefMBean {

  private String m_description;
  private String m_resRefName;
  private String m_resType;
  private String m_resAuth;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getResRefName() {
    return m_resRefName;
  }

  public void setResRefName(String value) {
    String old = m_resRefName;
    m_resRefName = value;
    firePropertyChange("resRefName", old, value);
  }

  public String getResType() {
    return m_resType;
  }

  public void setResType(String value) {
    String old = m_resType;
    m_resType = value;
    firePropertyChange("resType", old, value);
  }

  public String getResAuth() {
    return m_resAuth;
  }

  public void setResAuth(String value) {
    String old = m_resAuth;
    m_resAuth = value;
    firePropertyChange("resAuth", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<resource-ref>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "res-ref-name", getResRefName());
    element(sb, in, "res-type", getResType());
    element(sb, in, "res-auth", getResAuth());
    sb.append(indent(indent)).append("</resource-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("res-ref-name".equals(name)) {
      setResRefName(text(e));
      return true;
    }
    if ("res-type".equals(name)) {
      setResType(text(e));
      return true;
    }
    if ("res-auth".equals(name)) {
      setResAuth(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
