package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <relationships> element: its values, read from and written back to XML.
 */
public class RelationshipsMBeanImpl extends XMLElementMBeanDelegate implements RelationshipsMBean {

  private String m_description;
  private EJBRelationMBean[] m_EJBRelations = new EJBRelationMBean[0];

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public EJBRelationMBean[] getEJBRelations() {
    return m_EJBRelations;
  }

  public void setEJBRelations(EJBRelationMBean[] value) {
    EJBRelationMBean[] old = m_EJBRelations;
    m_EJBRelations = value == null ? new EJBRelationMBean[0] : value;
    firePropertyChange("EJBRelations", old, m_EJBRelations);
  }

  public void addEJBRelation(EJBRelationMBean value) {
    for (int i = 0; i < m_EJBRelations.length; i++) {
      if (m_EJBRelations[i] == value) {
        return;
      }
    }
    EJBRelationMBean[] a = new EJBRelationMBean[m_EJBRelations.length + 1];
    System.arraycopy(m_EJBRelations, 0, a, 0, m_EJBRelations.length);
    a[m_EJBRelations.length] = value;
    setEJBRelations(a);
  }

  public void removeEJBRelation(EJBRelationMBean value) {
    setEJBRelations((EJBRelationMBean[]) without(m_EJBRelations, value, new EJBRelationMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<relationships>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    for (int i = 0; i < getEJBRelations().length; i++) if (getEJBRelations()[i] != null) sb.append(((XMLElementMBean) getEJBRelations()[i]).toXML(in));
    sb.append(indent(indent)).append("</relationships>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("ejb-relation".equals(name)) {
      EJBRelationMBeanImpl c = new EJBRelationMBeanImpl();
      c.readXML(e);
      addEJBRelation(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getEJBRelations()));
    super.collectChildren(children);
  }
}
