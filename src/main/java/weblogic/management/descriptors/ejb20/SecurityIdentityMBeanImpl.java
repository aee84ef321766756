package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <security-identity> element: its values, read from and written back to XML.
 */
public class SecurityIdentityMBeanImpl extends XMLElementMBeanDelegate implements SecurityIdentityMBean {

  private String m_description;
  private Boolean m_useCallerIdentity;
  private String m_runAsRoleName;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public boolean isUseCallerIdentity() {
    return m_useCallerIdentity == null ? false : m_useCallerIdentity.booleanValue();
  }

  public void setUseCallerIdentity(boolean value) {
    Boolean old = m_useCallerIdentity;
    m_useCallerIdentity = Boolean.valueOf(value);
    firePropertyChange("useCallerIdentity", old, m_useCallerIdentity);
  }

  /** Whether use-caller-identity was given (read or set). */
  public boolean isUseCallerIdentitySet() {
    return m_useCallerIdentity != null;
  }

  public String getRunAsRoleName() {
    return m_runAsRoleName;
  }

  public void setRunAsRoleName(String value) {
    String old = m_runAsRoleName;
    m_runAsRoleName = value;
    firePropertyChange("runAsRoleName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<security-identity>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    if (isUseCallerIdentity()) sb.append(indent(in)).append("<use-caller-identity/>\n");
    {
    StringBuffer sbg = new StringBuffer();
    element(sbg, in + 2, "role-name", getRunAsRoleName());
    wrap(sb, in, "run-as", sbg);
    }
    sb.append(indent(indent)).append("</security-identity>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("run-as".equals(name)) {
      readChildren(e, "run-as/");
      return true;
    }
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("use-caller-identity".equals(name)) {
      setUseCallerIdentity(true);
      return true;
    }
    if ("run-as/role-name".equals(name)) {
      setRunAsRoleName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
