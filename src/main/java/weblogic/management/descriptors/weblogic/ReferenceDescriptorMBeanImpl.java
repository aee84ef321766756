package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <reference-descriptor> element: its values, read from and written back to XML.
 */
public class ReferenceDescriptorMBeanImpl extends XMLElementMBeanDelegate implements ReferenceDescriptorMBean {

  private ResourceDescriptionMBean[] m_resourceDescriptions = new ResourceDescriptionMBean[0];
  private ResourceEnvDescriptionMBean[] m_resourceEnvDescriptions = new ResourceEnvDescriptionMBean[0];
  private EJBReferenceDescriptionMBean[] m_EJBReferenceDescriptions = new EJBReferenceDescriptionMBean[0];
  private EJBLocalReferenceDescriptionMBean[] m_EJBLocalReferenceDescriptions = new EJBLocalReferenceDescriptionMBean[0];

  public ResourceDescriptionMBean[] getResourceDescriptions() {
    return m_resourceDescriptions;
  }

  public void setResourceDescriptions(ResourceDescriptionMBean[] value) {
    ResourceDescriptionMBean[] old = m_resourceDescriptions;
    m_resourceDescriptions = value == null ? new ResourceDescriptionMBean[0] : value;
    firePropertyChange("resourceDescriptions", old, m_resourceDescriptions);
  }

  public void addResourceDescription(ResourceDescriptionMBean value) {
    for (int i = 0; i < m_resourceDescriptions.length; i++) {
      if (m_resourceDescriptions[i] == value) {
        return;
      }
    }
    ResourceDescriptionMBean[] a = new ResourceDescriptionMBean[m_resourceDescriptions.length + 1];
    System.arraycopy(m_resourceDescriptions, 0, a, 0, m_resourceDescriptions.length);
    a[m_resourceDescriptions.length] = value;
    setResourceDescriptions(a);
  }

  public void removeResourceDescription(ResourceDescriptionMBean value) {
    setResourceDescriptions((ResourceDescriptionMBean[]) without(m_resourceDescriptions, value, new ResourceDescriptionMBean[0]));
  }

  public ResourceEnvDescriptionMBean[] getResourceEnvDescriptions() {
    return m_resourceEnvDescriptions;
  }

  public void setResourceEnvDescriptions(ResourceEnvDescriptionMBean[] value) {
    ResourceEnvDescriptionMBean[] old = m_resourceEnvDescriptions;
    m_resourceEnvDescriptions = value == null ? new ResourceEnvDescriptionMBean[0] : value;
    firePropertyChange("resourceEnvDescriptions", old, m_resourceEnvDescriptions);
  }

  public void addResourceEnvDescription(ResourceEnvDescriptionMBean value) {
    for (int i = 0; i < m_resourceEnvDescriptions.length; i++) {
      if (m_resourceEnvDescriptions[i] == value) {
        return;
      }
    }
    ResourceEnvDescriptionMBean[] a = new ResourceEnvDescriptionMBean[m_resourceEnvDescriptions.length + 1];
    System.arraycopy(m_resourceEnvDescriptions, 0, a, 0, m_resourceEnvDescriptions.length);
    a[m_resourceEnvDescriptions.length] = value;
    setResourceEnvDescriptions(a);
  }

  public void removeResourceEnvDescription(ResourceEnvDescriptionMBean value) {
    setResourceEnvDescriptions((ResourceEnvDescriptionMBean[]) without(m_resourceEnvDescriptions, value, new ResourceEnvDescriptionMBean[0]));
  }

  public EJBReferenceDescriptionMBean[] getEJBReferenceDescriptions() {
    return m_EJBReferenceDescriptions;
  }

  public void setEJBReferenceDescriptions(EJBReferenceDescriptionMBean[] value) {
    EJBReferenceDescriptionMBean[] old = m_EJBReferenceDescriptions;
    m_EJBReferenceDescriptions = value == null ? new EJBReferenceDescriptionMBean[0] : value;
    firePropertyChange("EJBReferenceDescriptions", old, m_EJBReferenceDescriptions);
  }

  public void addEJBReferenceDescription(EJBReferenceDescriptionMBean value) {
    for (int i = 0; i < m_EJBReferenceDescriptions.length; i++) {
      if (m_EJBReferenceDescriptions[i] == value) {
        return;
      }
    }
    EJBReferenceDescriptionMBean[] a = new EJBReferenceDescriptionMBean[m_EJBReferenceDescriptions.length + 1];
    System.arraycopy(m_EJBReferenceDescriptions, 0, a, 0, m_EJBReferenceDescriptions.length);
    a[m_EJBReferenceDescriptions.length] = value;
    setEJBReferenceDescriptions(a);
  }

  public void removeEJBReferenceDescription(EJBReferenceDescriptionMBean value) {
    setEJBReferenceDescriptions((EJBReferenceDescriptionMBean[]) without(m_EJBReferenceDescriptions, value, new EJBReferenceDescriptionMBean[0]));
  }

  public EJBLocalReferenceDescriptionMBean[] getEJBLocalReferenceDescriptions() {
    return m_EJBLocalReferenceDescriptions;
  }

  public void setEJBLocalReferenceDescriptions(EJBLocalReferenceDescriptionMBean[] value) {
    EJBLocalReferenceDescriptionMBean[] old = m_EJBLocalReferenceDescriptions;
    m_EJBLocalReferenceDescriptions = value == null ? new EJBLocalReferenceDescriptionMBean[0] : value;
    firePropertyChange("EJBLocalReferenceDescriptions", old, m_EJBLocalReferenceDescriptions);
  }

  public void addEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean value) {
    for (int i = 0; i < m_EJBLocalReferenceDescriptions.length; i++) {
      if (m_EJBLocalReferenceDescriptions[i] == value) {
        return;
      }
    }
    EJBLocalReferenceDescriptionMBean[] a = new EJBLocalReferenceDescriptionMBean[m_EJBLocalReferenceDescriptions.length + 1];
    System.arraycopy(m_EJBLocalReferenceDescriptions, 0, a, 0, m_EJBLocalReferenceDescriptions.length);
    a[m_EJBLocalReferenceDescriptions.length] = value;
    setEJBLocalReferenceDescriptions(a);
  }

  public void removeEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean value) {
    setEJBLocalReferenceDescriptions((EJBLocalReferenceDescriptionMBean[]) without(m_EJBLocalReferenceDescriptions, value, new EJBLocalReferenceDescriptionMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<reference-descriptor>\n");
    int in = indent + 2;
    for (int i = 0; i < getResourceDescriptions().length; i++) if (getResourceDescriptions()[i] != null) sb.append(((XMLElementMBean) getResourceDescriptions()[i]).toXML(in));
    for (int i = 0; i < getResourceEnvDescriptions().length; i++) if (getResourceEnvDescriptions()[i] != null) sb.append(((XMLElementMBean) getResourceEnvDescriptions()[i]).toXML(in));
    for (int i = 0; i < getEJBReferenceDescriptions().length; i++) if (getEJBReferenceDescriptions()[i] != null) sb.append(((XMLElementMBean) getEJBReferenceDescriptions()[i]).toXML(in));
    for (int i = 0; i < getEJBLocalReferenceDescriptions().length; i++) if (getEJBLocalReferenceDescriptions()[i] != null) sb.append(((XMLElementMBean) getEJBLocalReferenceDescriptions()[i]).toXML(in));
    sb.append(indent(indent)).append("</reference-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("resource-description".equals(name)) {
      ResourceDescriptionMBeanImpl c = new ResourceDescriptionMBeanImpl();
      c.readXML(e);
      addResourceDescription(c);
      return true;
    }
    if ("resource-env-description".equals(name)) {
      ResourceEnvDescriptionMBeanImpl c = new ResourceEnvDescriptionMBeanImpl();
      c.readXML(e);
      addResourceEnvDescription(c);
      return true;
    }
    if ("ejb-reference-description".equals(name)) {
      EJBReferenceDescriptionMBeanImpl c = new EJBReferenceDescriptionMBeanImpl();
      c.readXML(e);
      addEJBReferenceDescription(c);
      return true;
    }
    if ("ejb-local-reference-description".equals(name)) {
      EJBLocalReferenceDescriptionMBeanImpl c = new EJBLocalReferenceDescriptionMBeanImpl();
      c.readXML(e);
      addEJBLocalReferenceDescription(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getResourceDescriptions()));
    children.addAll(java.util.Arrays.asList(getResourceEnvDescriptions()));
    children.addAll(java.util.Arrays.asList(getEJBReferenceDescriptions()));
    children.addAll(java.util.Arrays.asList(getEJBLocalReferenceDescriptions()));
    super.collectChildren(children);
  }
}
