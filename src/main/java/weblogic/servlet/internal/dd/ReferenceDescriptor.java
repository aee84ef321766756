package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.EjbReferenceDescriptionMBean;
import weblogic.management.descriptors.webappext.ReferenceDescriptorMBean;
import weblogic.management.descriptors.webappext.ResourceDescriptionMBean;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBean;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBeanImpl;

/**
 * The <reference-descriptor> element: its values, read from and written back to XML.
 */
public class ReferenceDescriptor extends XMLElementMBeanDelegate implements ReferenceDescriptorMBean {

  private ResourceDescriptionMBean[] m_resourceReferences = new ResourceDescriptionMBean[0];
  private ResourceEnvDescriptionMBean[] m_resourceEnvReferences = new ResourceEnvDescriptionMBean[0];
  private EjbReferenceDescriptionMBean[] m_ejbReferences = new EjbReferenceDescriptionMBean[0];

  public ResourceDescriptionMBean[] getResourceReferences() {
    return m_resourceReferences;
  }

  public void setResourceReferences(ResourceDescriptionMBean[] value) {
    ResourceDescriptionMBean[] old = m_resourceReferences;
    m_resourceReferences = value == null ? new ResourceDescriptionMBean[0] : value;
    firePropertyChange("resourceReferences", old, m_resourceReferences);
  }

  public void addResourceReference(ResourceDescriptionMBean value) {
    for (int i = 0; i < m_resourceReferences.length; i++) {
      if (m_resourceReferences[i] == value) {
        return;
      }
    }
    ResourceDescriptionMBean[] a = new ResourceDescriptionMBean[m_resourceReferences.length + 1];
    System.arraycopy(m_resourceReferences, 0, a, 0, m_resourceReferences.length);
    a[m_resourceReferences.length] = value;
    setResourceReferences(a);
  }

  public void removeResourceReference(ResourceDescriptionMBean value) {
    setResourceReferences((ResourceDescriptionMBean[]) without(m_resourceReferences, value, new ResourceDescriptionMBean[0]));
  }

  public ResourceEnvDescriptionMBean[] getResourceEnvReferences() {
    return m_resourceEnvReferences;
  }

  public void setResourceEnvReferences(ResourceEnvDescriptionMBean[] value) {
    ResourceEnvDescriptionMBean[] old = m_resourceEnvReferences;
    m_resourceEnvReferences = value == null ? new ResourceEnvDescriptionMBean[0] : value;
    firePropertyChange("resourceEnvReferences", old, m_resourceEnvReferences);
  }

  public void addResourceEnvReference(ResourceEnvDescriptionMBean value) {
    for (int i = 0; i < m_resourceEnvReferences.length; i++) {
      if (m_resourceEnvReferences[i] == value) {
        return;
      }
    }
    ResourceEnvDescriptionMBean[] a = new ResourceEnvDescriptionMBean[m_resourceEnvReferences.length + 1];
    System.arraycopy(m_resourceEnvReferences, 0, a, 0, m_resourceEnvReferences.length);
    a[m_resourceEnvReferences.length] = value;
    setResourceEnvReferences(a);
  }

  public void removeResourceEnvReference(ResourceEnvDescriptionMBean value) {
    setResourceEnvReferences((ResourceEnvDescriptionMBean[]) without(m_resourceEnvReferences, value, new ResourceEnvDescriptionMBean[0]));
  }

  public EjbReferenceDescriptionMBean[] getEjbReferences() {
    return m_ejbReferences;
  }

  public void setEjbReferences(EjbReferenceDescriptionMBean[] value) {
    EjbReferenceDescriptionMBean[] old = m_ejbReferences;
    m_ejbReferences = value == null ? new EjbReferenceDescriptionMBean[0] : value;
    firePropertyChange("ejbReferences", old, m_ejbReferences);
  }

  public void addEjbReference(EjbReferenceDescriptionMBean value) {
    for (int i = 0; i < m_ejbReferences.length; i++) {
      if (m_ejbReferences[i] == value) {
        return;
      }
    }
    EjbReferenceDescriptionMBean[] a = new EjbReferenceDescriptionMBean[m_ejbReferences.length + 1];
    System.arraycopy(m_ejbReferences, 0, a, 0, m_ejbReferences.length);
    a[m_ejbReferences.length] = value;
    setEjbReferences(a);
  }

  public void removeEjbReference(EjbReferenceDescriptionMBean value) {
    setEjbReferences((EjbReferenceDescriptionMBean[]) without(m_ejbReferences, value, new EjbReferenceDescriptionMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<reference-descriptor>\n");
    int in = indent + 2;
    for (int i = 0; i < getResourceReferences().length; i++) if (getResourceReferences()[i] != null) sb.append(((XMLElementMBean) getResourceReferences()[i]).toXML(in));
    for (int i = 0; i < getResourceEnvReferences().length; i++) if (getResourceEnvReferences()[i] != null) sb.append(((XMLElementMBean) getResourceEnvReferences()[i]).toXML(in));
    for (int i = 0; i < getEjbReferences().length; i++) if (getEjbReferences()[i] != null) sb.append(((XMLElementMBean) getEjbReferences()[i]).toXML(in));
    sb.append(indent(indent)).append("</reference-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("resource-description".equals(name)) {
      ResourceDescription c = new ResourceDescription();
      c.readXML(e);
      addResourceReference(c);
      return true;
    }
    if ("resource-env-description".equals(name)) {
      ResourceEnvDescriptionMBeanImpl c = new ResourceEnvDescriptionMBeanImpl();
      c.readXML(e);
      addResourceEnvReference(c);
      return true;
    }
    if ("ejb-reference-description".equals(name)) {
      EjbReferenceDescription c = new EjbReferenceDescription();
      c.readXML(e);
      addEjbReference(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getResourceReferences()));
    children.addAll(java.util.Arrays.asList(getResourceEnvReferences()));
    children.addAll(java.util.Arrays.asList(getEjbReferences()));
    super.collectChildren(children);
  }
}
