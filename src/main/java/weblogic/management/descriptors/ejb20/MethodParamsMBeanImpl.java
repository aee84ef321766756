package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <method-params> element: its values, read from and written back to XML.
 */
public class MethodParamsMBeanImpl extends weblogic.management.descriptors.ejb11.MethodParamsMBeanImpl implements MethodParamsMBean {

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<method-params>\n");
    int in = indent + 2;
    for (int i = 0; i < getMethodParams().length; i++) element(sb, in, "method-param", getMethodParams()[i]);
    sb.append(indent(indent)).append("</method-params>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    return super.readElement(name, e);
  }
}
