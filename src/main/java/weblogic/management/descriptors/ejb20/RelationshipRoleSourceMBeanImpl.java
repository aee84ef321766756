package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <relationship-role-source> element: its values, read from and written back to XML.
 */
public class RelationshipRoleSourceMBeanImpl extends XMLElementMBeanDelegate implements RelationshipRoleSourceMBean {

  private String m_description;
  private String m_EJBName;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getEJBName() {
    return m_EJBName;
  }

  public void setEJBName(String value) {
    String old = m_EJBName;
    m_EJBName = value;
    firePropertyChange("EJBName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<relationship-role-source>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "ejb-name", getEJBName());
    sb.append(indent(indent)).append("</relationship-role-source>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("ejb-name".equals(name)) {
      setEJBName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
