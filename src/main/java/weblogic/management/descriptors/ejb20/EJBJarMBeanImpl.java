package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb-jar> element: its values, read from and written back to XML.
 */
public class EJBJarMBeanImpl extends weblogic.management.descriptors.ejb11.EJBJarMBeanImpl implements EJBJarMBean {

  private RelationshipsMBean m_relationships;

  public RelationshipsMBean getRelationships() {
    return m_relationships;
  }

  public void setRelationships(RelationshipsMBean value) {
    RelationshipsMBean old = m_relationships;
    m_relationships = value;
    firePropertyChange("relationships", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" \"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n");
    sb.append(indent(indent)).append("<ejb-jar>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "small-icon", getSmallIcon());
    element(sb, in, "large-icon", getLargeIcon());
    if (getEnterpriseBeans() != null) sb.append(((XMLElementMBean) getEnterpriseBeans()).toXML(in));
    if (getRelationships() != null) sb.append(((XMLElementMBean) getRelationships()).toXML(in));
    if (getAssemblyDescriptor() != null) sb.append(((XMLElementMBean) getAssemblyDescriptor()).toXML(in));
    element(sb, in, "ejb-client-jar", getEJBClientJar());
    sb.append(indent(indent)).append("</ejb-jar>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("enterprise-beans".equals(name)) {
      EnterpriseBeansMBeanImpl c = new EnterpriseBeansMBeanImpl();
      c.readXML(e);
      setEnterpriseBeans(c);
      return true;
    }
    if ("relationships".equals(name)) {
      RelationshipsMBeanImpl c = new RelationshipsMBeanImpl();
      c.readXML(e);
      setRelationships(c);
      return true;
    }
    if ("assembly-descriptor".equals(name)) {
      AssemblyDescriptorMBeanImpl c = new AssemblyDescriptorMBeanImpl();
      c.readXML(e);
      setAssemblyDescriptor(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getRelationships() != null) children.add(getRelationships());
    super.collectChildren(children);
  }
}
