package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <container-transaction> element: its values, read from and written back to XML.
 */
public class ContainerTransactionMBeanImpl extends XMLElementMBeanDelegate implements ContainerTransactionMBean {

  private String m_description;
  private MethodMBean[] m_methods = new MethodMBean[0];
  private String m_transAttribute;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public MethodMBean[] getMethods() {
    return m_methods;
  }

  public void setMethods(MethodMBean[] value) {
    MethodMBean[] old = m_methods;
    m_methods = value == null ? new MethodMBean[0] : value;
    firePropertyChange("methods", old, m_methods);
  }

  public void addMethod(MethodMBean value) {
    for (int i = 0; i < m_methods.length; i++) {
      if (m_methods[i] == value) {
        return;
      }
    }
    MethodMBean[] a = new MethodMBean[m_methods.length + 1];
    System.arraycopy(m_methods, 0, a, 0, m_methods.length);
    a[m_methods.length] = value;
    setMethods(a);
  }

  public void removeMethod(MethodMBean value) {
    setMethods((MethodMBean[]) without(m_methods, value, new MethodMBean[0]));
  }

  public String getTransAttribute() {
    return m_transAttribute;
  }

  public void setTransAttribute(String value) {
    String old = m_transAttribute;
    m_transAttribute = value;
    firePropertyChange("transAttribute", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<container-transaction>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    for (int i = 0; i < getMethods().length; i++) if (getMethods()[i] != null) sb.append(((XMLElementMBean) getMethods()[i]).toXML(in));
    element(sb, in, "trans-attribute", getTransAttribute());
    sb.append(indent(indent)).append("</container-transaction>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("method".equals(name)) {
      MethodMBeanImpl c = new MethodMBeanImpl();
      c.readXML(e);
      addMethod(c);
      return true;
    }
    if ("trans-attribute".equals(name)) {
      setTransAttribute(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getMethods()));
    super.collectChildren(children);
  }
}
