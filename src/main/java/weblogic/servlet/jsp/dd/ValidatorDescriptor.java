/*
 * Holds a validator class name with its init parameters and writes them as a <validator> element;
 * its setters only store the value and fire no property change.
 */
package weblogic.servlet.jsp.dd;

import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.ValidatorMBean;

/**
 * The validator of a tag library (JSP 1.2) with its init parameters.
 */
public class ValidatorDescriptor implements ValidatorMBean {

  private String classname;
  private ParameterMBean[] params = new ParameterMBean[0];

  public String getClassname() { return classname; }
  public void setClassname(String v) { classname = v; }
  public ParameterMBean[] getParams() { return params; }
  public void setParams(ParameterMBean[] v) { params = v; }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer(TLDDescriptor.indent(indent)).append("<validator>\n");
    int in = indent + 2;
    TLDDescriptor.element(sb, in, "validator-class", classname);
    // Each parameter becomes an <init-param> block two columns in from the validator, with its
    // name and value two further in. A null or empty array writes no block.
    for (int i = 0; params != null && i < params.length; i++) {
      sb.append(TLDDescriptor.indent(in)).append("<init-param>\n");
      TLDDescriptor.element(sb, in + 2, "param-name", params[i].getParamName());
      TLDDescriptor.element(sb, in + 2, "param-value", params[i].getParamValue());
      sb.append(TLDDescriptor.indent(in)).append("</init-param>\n");
    }
    return sb.append(TLDDescriptor.indent(indent)).append("</validator>\n").toString();
  }
}
