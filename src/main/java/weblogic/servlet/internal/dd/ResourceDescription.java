package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ResourceRefMBean;
import weblogic.management.descriptors.webappext.ResourceDescriptionMBean;

/**
 * The <resource-description> element: its values, read from and written back to XML.
 */
public class ResourceDescription extends XMLElementMBeanDelegate implements ResourceDescriptionMBean {

  private ResourceRefMBean m_resourceReference;
  private String m_resourceReferenceName;
  private String m_jndiName;

  public ResourceRefMBean getResourceReference() {
    return m_resourceReference;
  }

  public void setResourceReference(ResourceRefMBean value) {
    ResourceRefMBean old = m_resourceReference;
    m_resourceReference = value;
    firePropertyChange("resourceReference", old, value);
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
    sb.append(indent(indent)).append("<resource-description>\n");
    int in = indent + 2;
    element(sb, in, "res-ref-name", refName(getResourceReference(), m_resourceReferenceName));
    element(sb, in, "jndi-name", getJndiName());
    sb.append(indent(indent)).append("</resource-description>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("res-ref-name".equals(name)) {
      m_resourceReferenceName = text(e);
      return true;
    }
    if ("jndi-name".equals(name)) {
      setJndiName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void resolveReferences(java.util.List index) {
    if (m_resourceReference == null && m_resourceReferenceName != null) {
      m_resourceReference = (ResourceRefMBean) find(index, ResourceRefMBean.class, m_resourceReferenceName);
    }
    super.resolveReferences(index);
  }
}
