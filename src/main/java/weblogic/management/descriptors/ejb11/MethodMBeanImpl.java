package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <method> element: its values, read from and written back to XML.
 */
public class MethodMBeanImpl extends XMLElementMBeanDelegate implements MethodMBean {

  private String m_description;
  private String m_EJBName;
  private String m_methodIntf;
  private String m_methodName;
  private MethodParamsMBean m_methodParams;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getEJBName() {
    return m_EJBName;
  }

  public void setEJBName(String value) {
    String old = m_EJBName;
    m_EJBName = value;
    firePropertyChange("EJBName", old, value);
  }

  public String getMethodIntf() {
    return m_methodIntf;
  }

  public void setMethodIntf(String value) {
    String old = m_methodIntf;
    m_methodIntf = value;
    firePropertyChange("methodIntf", old, value);
  }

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
    sb.append(indent(indent)).append("<method>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "ejb-name", getEJBName());
    element(sb, in, "method-intf", getMethodIntf());
    element(sb, in, "method-name", getMethodName());
    if (getMethodParams() != null) sb.append(((XMLElementMBean) getMethodParams()).toXML(in));
    sb.append(indent(indent)).append("</method>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("ejb-name".equals(name)) {
      setEJBName(text(e));
      return true;
    }
    if ("method-intf".equals(name)) {
      setMethodIntf(text(e));
      return true;
    }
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
