package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.AuthConstraintMBean;

/**
 * The <auth-constraint> element: its values, read from and written back to XML.
 */
public class AuthConstraintDescriptor extends XMLElementMBeanDelegate implements AuthConstraintMBean {

  private String m_description;
  private String[] m_roleNames = new String[0];

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String[] getRoleNames() {
    return m_roleNames;
  }

  public void setRoleNames(String[] value) {
    String[] old = m_roleNames;
    m_roleNames = value == null ? new String[0] : value;
    firePropertyChange("roleNames", old, m_roleNames);
  }

  public void addRoleName(String value) {
    String[] a = new String[m_roleNames.length + 1];
    System.arraycopy(m_roleNames, 0, a, 0, m_roleNames.length);
    a[m_roleNames.length] = value;
    setRoleNames(a);
  }

  public void removeRoleName(String value) {
    setRoleNames((String[]) without(m_roleNames, value, new String[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<auth-constraint>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    for (int i = 0; i < getRoleNames().length; i++) element(sb, in, "role-name", getRoleNames()[i]);
    sb.append(indent(indent)).append("</auth-constraint>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("role-name".equals(name)) {
      addRoleName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
