package weblogic.servlet.jsp.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.AttributeMBean;
import weblogic.management.descriptors.webapp.TagMBean;
import weblogic.management.descriptors.webapp.VariableMBean;

/**
 * One tag of a tag library descriptor.
 */
public class TagDescriptor extends XMLElementMBeanDelegate implements TagMBean {

  private boolean is12;
  private String name;
  private String classname;
  private String extraInfoClassname;
  private String bodyContent;
  private String description;
  private AttributeMBean[] atts = new AttributeMBean[0];
  private VariableMBean[] vars = new VariableMBean[0];

  /** Whether toXML writes the JSP 1.2 element names. */
  public void set12(boolean is12) { this.is12 = is12; }
  boolean is12() { return is12; }
  public String getName() { return name; }
  public void setName(String v) { String old = name; name = v; firePropertyChange("name", old, v); }
  public String getClassname() { return classname; }
  public void setClassname(String v) { String old = classname; classname = v; firePropertyChange("classname", old, v); }
  public String getExtraInfoClassname() { return extraInfoClassname; }
  public void setExtraInfoClassname(String v) { String old = extraInfoClassname; extraInfoClassname = v; firePropertyChange("extraInfoClassname", old, v); }
  public String getBodyContent() { return bodyContent; }
  public void setBodyContent(String v) { String old = bodyContent; bodyContent = v; firePropertyChange("bodyContent", old, v); }
  public String getDescription() { return description; }
  public void setDescription(String v) { String old = description; description = v; firePropertyChange("description", old, v); }
  public AttributeMBean[] getAtts() { return atts; }
  public void setAtts(AttributeMBean[] v) { AttributeMBean[] old = atts; atts = v; firePropertyChange("atts", old, v); }
  public VariableMBean[] getVars() { return vars; }
  public void setVars(VariableMBean[] v) { VariableMBean[] old = vars; vars = v; firePropertyChange("vars", old, v); }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer(TLDDescriptor.indent(indent)).append("<tag>\n");
    int in = indent + 2;
    TLDDescriptor.element(sb, in, "name", name);
    TLDDescriptor.element(sb, in, is12 ? "tag-class" : "tagclass", classname);
    TLDDescriptor.element(sb, in, is12 ? "tei-class" : "teiclass", extraInfoClassname);
    TLDDescriptor.element(sb, in, is12 ? "body-content" : "bodycontent", bodyContent);
    TLDDescriptor.element(sb, in, is12 ? "description" : "info", description);
    for (int i = 0; is12 && vars != null && i < vars.length; i++) {
      sb.append(((VariableDescriptor) vars[i]).toXML(in));
    }
    for (int i = 0; atts != null && i < atts.length; i++) {
      sb.append(((AttributeDescriptor) atts[i]).toXML(in));
    }
    return sb.append(TLDDescriptor.indent(indent)).append("</tag>\n").toString();
  }
}
