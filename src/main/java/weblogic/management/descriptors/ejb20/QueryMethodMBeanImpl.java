package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <query-method> element: its values, read from and written back to XML.
 */
public class QueryMethodMBeanImpl extends XMLElementMBeanDelegate implements QueryMethodMBean {

  private String m_methodName;
  private MethodParamsMBean m_methodParams;

  public String getMethodName() {
    return m_methodName;
  }

  public void setMethodName(String value) {
    String old = m_methodName;
    m_methodName = value;
    firePropertyChange("methodName", old, value);
  }

  public MethodParamsMBean getMethodParams() {
    return m_methodParams;
  }

  public void setMethodParams(MethodParamsMBean value) {
    MethodParamsMBean old = m_methodParams;
    m_methodParams = value;
    firePropertyChange("methodParams", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<query-method>\n");
    int in = indent + 2;
    element(sb, in, "method-name", getMethodName());
    if (getMethodParams() != null) sb.append(((XMLElementMBean) getMethodParams()).toXML(in));
    sb.append(indent(indent)).append("</query-method>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("method-name".equals(name)) {
      setMethodName(text(e));
      return true;
    }
    if ("method-params".equals(name)) {
      MethodParamsMBeanImpl c = new MethodParamsMBeanImpl();
      c.readXML(e);
      setMethodParams(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getMethodParams() != null) children.add(getMethodParams());
    super.collectChildren(children);
  }
}
