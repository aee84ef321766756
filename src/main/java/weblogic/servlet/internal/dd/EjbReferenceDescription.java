package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.EjbRefMBean;
import weblogic.management.descriptors.webappext.EjbReferenceDescriptionMBean;

/**
 * The <ejb-reference-description> element: its values, read from and written back to XML.
 */
public class EjbReferenceDescription extends XMLElementMBeanDelegate implements EjbReferenceDescriptionMBean {

  private EjbRefMBean m_ejbReference;
  private String m_ejbReferenceName;
  private String m_jndiName;

  public EjbRefMBean getEjbReference() {
    return m_ejbReference;
  }

  public void setEjbReference(EjbRefMBean value) {
    EjbRefMBean old = m_ejbReference;
    m_ejbReference = value;
    firePropertyChange("ejbReference", old, value);
  }

  public String getJndiName() {
    return m_jndiName;
  }

  public void setJndiName(String value) {
    String old = m_jndiName;
    m_jndiName = value;
    firePropertyChange("jndiName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<ejb-reference-description>\n");
    int in = indent + 2;
    element(sb, in, "ejb-ref-name", refName(getEjbReference(), m_ejbReferenceName));
    element(sb, in, "jndi-name", getJndiName());
    sb.append(indent(indent)).append("</ejb-reference-description>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("ejb-ref-name".equals(name)) {
      m_ejbReferenceName = text(e);
      return true;
    }
    if ("jndi-name".equals(name)) {
      setJndiName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void resolveReferences(java.util.List index) {
    if (m_ejbReference == null && m_ejbReferenceName != null) {
      m_ejbReference = (EjbRefMBean) find(index, EjbRefMBean.class, m_ejbReferenceName);
    }
    super.resolveReferences(index);
  }
}
