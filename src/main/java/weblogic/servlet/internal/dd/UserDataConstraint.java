package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.UserDataConstraintMBean;

/**
 * The <user-data-constraint> element: its values, read from and written back to XML.
 */
public class UserDataConstraint extends XMLElementMBeanDelegate implements UserDataConstraintMBean {

  private String m_description;
  private String m_transportGuarantee;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getTransportGuarantee() {
    return m_transportGuarantee;
  }

  public void setTransportGuarantee(String value) {
    String old = m_transportGuarantee;
    m_transportGuarantee = value;
    firePropertyChange("transportGuarantee", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<user-data-constraint>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "transport-guarantee", getTransportGuarantee());
    sb.append(indent(indent)).append("</user-data-constraint>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("transport-guarantee".equals(name)) {
      setTransportGuarantee(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
