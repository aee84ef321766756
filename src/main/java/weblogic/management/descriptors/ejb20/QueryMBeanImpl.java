package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <query> element: its values, read from and written back to XML.
 */
public class QueryMBeanImpl extends XMLElementMBeanDelegate implements QueryMBean {

  private String m_description;
  private QueryMethodMBean m_queryMethod;
  private String m_resultTypeMapping;
  private String m_EJBQl;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public QueryMethodMBean getQueryMethod() {
    return m_queryMethod;
  }

  public void setQueryMethod(QueryMethodMBean value) {
    QueryMethodMBean old = m_queryMethod;
    m_queryMethod = value;
    firePropertyChange("queryMethod", old, value);
  }

  public String getResultTypeMapping() {
    return m_resultTypeMapping;
  }

  public void setResultTypeMapping(String value) {
    String old = m_resultTypeMapping;
    m_resultTypeMapping = value;
    firePropertyChange("resultTypeMapping", old, value);
  }

  public String getEJBQl() {
    return m_EJBQl;
  }

  public void setEJBQl(String value) {
    String old = m_EJBQl;
    m_EJBQl = value;
    firePropertyChange("EJBQl", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<query>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    if (getQueryMethod() != null) sb.append(((XMLElementMBean) getQueryMethod()).toXML(in));
    element(sb, in, "result-type-mapping", getResultTypeMapping());
    element(sb, in, "ejb-ql", getEJBQl());
    sb.append(indent(indent)).append("</query>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("query-method".equals(name)) {
      QueryMethodMBeanImpl c = new QueryMethodMBeanImpl();
      c.readXML(e);
      setQueryMethod(c);
      return true;
    }
    if ("result-type-mapping".equals(name)) {
      setResultTypeMapping(text(e));
      return true;
    }
    if ("ejb-ql".equals(name)) {
      setEJBQl(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getQueryMethod() != null) children.add(getQueryMethod());
    super.collectChildren(children);
  }
}
