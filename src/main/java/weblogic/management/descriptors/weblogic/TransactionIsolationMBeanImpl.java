package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;

/**
 * The <transaction-isolation> element: its values, read from and written back to XML.
 */
public class TransactionIsolationMBeanImpl extends XMLElementMBeanDelegate implements TransactionIsolationMBean {

  private String m_isolationLevel;
  private MethodMBean[] m_methods = new MethodMBean[0];

  public String getIsolationLevel() {
    return m_isolationLevel;
  }

  public void setIsolationLevel(String value) {
    String old = m_isolationLevel;
    m_isolationLevel = value;
    firePropertyChange("isolationLevel", old, value);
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

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<transaction-isolation>\n");
    int in = indent + 2;
    element(sb, in, "isolation-level", getIsolationLevel());
    for (int i = 0; i < getMethods().length; i++) if (getMethods()[i] != null) sb.append(((XMLElementMBean) getMethods()[i]).toXML(in));
    sb.append(indent(indent)).append("</transaction-isolation>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("isolation-level".equals(name)) {
      setIsolationLevel(text(e));
      return true;
    }
    if ("method".equals(name)) {
      MethodMBeanImpl c = new MethodMBeanImpl();
      c.readXML(e);
      addMethod(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getMethods()));
    super.collectChildren(children);
  }
}
