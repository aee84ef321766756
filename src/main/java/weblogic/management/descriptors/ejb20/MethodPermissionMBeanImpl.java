package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <method-permission> element: its values, read from and written back to XML.
 */
public class MethodPermissionMBeanImpl extends weblogic.management.descriptors.ejb11.MethodPermissionMBeanImpl implements MethodPermissionMBean {

  private Boolean m_unchecked;

  public boolean isUnchecked() {
    return m_unchecked == null ? false : m_unchecked.booleanValue();
  }

  public void setUnchecked(boolean value) {
    Boolean old = m_unchecked;
    m_unchecked = Boolean.valueOf(value);
    firePropertyChange("unchecked", old, m_unchecked);
  }

  /** Whether unchecked was given (read or set). */
  public boolean isUncheckedSet() {
    return m_unchecked != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<method-permission>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    for (int i = 0; i < getRoleNames().length; i++) element(sb, in, "role-name", getRoleNames()[i]);
    if (isUnchecked()) sb.append(indent(in)).append("<unchecked/>\n");
    for (int i = 0; i < getMethods().length; i++) if (getMethods()[i] != null) sb.append(((XMLElementMBean) getMethods()[i]).toXML(in));
    sb.append(indent(indent)).append("</method-permission>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("unchecked".equals(name)) {
      setUnchecked(true);
      return true;
    }
    return super.readElement(name, e);
  }
}
