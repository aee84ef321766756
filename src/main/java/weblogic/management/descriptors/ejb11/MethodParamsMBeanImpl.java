package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <method-params> element: its values, read from and written back to XML.
 */
public class MethodParamsMBeanImpl extends XMLElementMBeanDelegate implements MethodParamsMBean {

  private String[] m_methodParams = new String[0];

  public String[] getMethodParams() {
    return m_methodParams;
  }

  public void setMethodParams(String[] value) {
    String[] old = m_methodParams;
    m_methodParams = value == null ? new String[0] : value;
    firePropertyChange("methodParams", old, m_methodParams);
  }

  public void addMethodParam(String value) {
    String[] a = new String[m_methodParams.length + 1];
    System.arraycopy(m_methodParams, 0, a, 0, m_methodParams.length);
    a[m_methodParams.length] = value;
    setMethodParams(a);
  }

  public void removeMethodParam(String value) {
    setMethodParams((String[]) without(m_methodParams, value, new String[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<method-params>\n");
    int in = indent + 2;
    for (int i = 0; i < getMethodParams().length; i++) element(sb, in, "method-param", getMethodParams()[i]);
    sb.append(indent(indent)).append("</method-params>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("method-param".equals(name)) {
      addMethodParam(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
