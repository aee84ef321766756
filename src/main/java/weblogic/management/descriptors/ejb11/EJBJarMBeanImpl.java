package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <ejb-jar> element: its values, read from and written back to XML.
 */
public class EJBJarMBeanImpl extends XMLElementMBeanDelegate implements EJBJarMBean {

  private String m_description;
  private String m_displayName;
  private String m_smallIcon;
  private String m_largeIcon;
  private EnterpriseBeansMBean m_enterpriseBeans;
  private AssemblyDescriptorMBean m_assemblyDescriptor;
  private String m_EJBClientJar;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getDisplayName() {
    return m_displayName;
  }

  public void setDisplayName(String value) {
    String old = m_displayName;
    m_displayName = value;
    firePropertyChange("displayName", old, value);
  }

  public String getSmallIcon() {
    return m_smallIcon;
  }

  public void setSmallIcon(String value) {
    String old = m_smallIcon;
    m_smallIcon = value;
    firePropertyChange("smallIcon", old, value);
  }

  public String getLargeIcon() {
    return m_largeIcon;
  }

  public void setLargeIcon(String value) {
    String old = m_largeIcon;
    m_largeIcon = value;
    firePropertyChange("largeIcon", old, value);
  }

  public EnterpriseBeansMBean getEnterpriseBeans() {
    return m_enterpriseBeans;
  }

  public void setEnterpriseBeans(EnterpriseBeansMBean value) {
    EnterpriseBeansMBean old = m_enterpriseBeans;
    m_enterpriseBeans = value;
    firePropertyChange("enterpriseBeans", old, value);
  }

  public AssemblyDescriptorMBean getAssemblyDescriptor() {
    return m_assemblyDescriptor;
  }

  public void setAssemblyDescriptor(AssemblyDescriptorMBean value) {
    AssemblyDescriptorMBean old = m_assemblyDescriptor;
    m_assemblyDescriptor = value;
    firePropertyChange("assemblyDescriptor", old, value);
  }

  public String getEJBClientJar() {
    return m_EJBClientJar;
  }

  public void setEJBClientJar(String value) {
    String old = m_EJBClientJar;
    m_EJBClientJar = value;
    firePropertyChange("EJBClientJar", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN\" \"http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd\">\n");
    sb.append(indent(indent)).append("<ejb-jar>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "small-icon", getSmallIcon());
    element(sb, in, "large-icon", getLargeIcon());
    if (getEnterpriseBeans() != null) sb.append(((XMLElementMBean) getEnterpriseBeans()).toXML(in));
    if (getAssemblyDescriptor() != null) sb.append(((XMLElementMBean) getAssemblyDescriptor()).toXML(in));
    element(sb, in, "ejb-client-jar", getEJBClientJar());
    sb.append(indent(indent)).append("</ejb-jar>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("display-name".equals(name)) {
      setDisplayName(text(e));
      return true;
    }
    if ("small-icon".equals(name)) {
      setSmallIcon(text(e));
      return true;
    }
    if ("large-icon".equals(name)) {
      setLargeIcon(text(e));
      return true;
    }
    if ("enterprise-beans".equals(name)) {
      EnterpriseBeansMBeanImpl c = new EnterpriseBeansMBeanImpl();
      c.readXML(e);
      setEnterpriseBeans(c);
      return true;
    }
    if ("assembly-descriptor".equals(name)) {
      AssemblyDescriptorMBeanImpl c = new AssemblyDescriptorMBeanImpl();
      c.readXML(e);
      setAssemblyDescriptor(c);
      return true;
    }
    if ("ejb-client-jar".equals(name)) {
      setEJBClientJar(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getEnterpriseBeans() != null) children.add(getEnterpriseBeans());
    if (getAssemblyDescriptor() != null) children.add(getAssemblyDescriptor());
    super.collectChildren(children);
  }
}
