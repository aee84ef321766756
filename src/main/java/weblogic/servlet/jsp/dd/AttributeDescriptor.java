/*
 * Holds one tag attribute as read from a tag library descriptor, and each setter passes the old
 * and new value (booleans boxed) to firePropertyChange under the property's name. toXML writes the
 * attribute back as an attribute element through TLDDescriptor's indent and element helpers, and
 * adds the JSP 1.2 child elements only when set12 was given true.
 */
package weblogic.servlet.jsp.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.AttributeMBean;

/**
 * One attribute of a tag.
 */
public class AttributeDescriptor extends XMLElementMBeanDelegate implements AttributeMBean {

  private boolean is12;
  private String name;
  private boolean required;
  private boolean rtexpr;
  private String type;
  private String description;

  /** Whether toXML writes the JSP 1.2 elements (type and description). */
  public void set12(boolean is12) { this.is12 = is12; }
  public String getName() { return name; }
  public void setName(String v) { String old = name; name = v; firePropertyChange("name", old, v); }
  public boolean isRequired() { return required; }
  public void setRequired(boolean v) { Boolean old = Boolean.valueOf(required); required = v; firePropertyChange("required", old, Boolean.valueOf(v)); }
  public boolean isRtexpr() { return rtexpr; }
  public void setRtexpr(boolean v) { Boolean old = Boolean.valueOf(rtexpr); rtexpr = v; firePropertyChange("rtexpr", old, Boolean.valueOf(v)); }
  public String getType() { return type; }
  public void setType(String v) { String old = type; type = v; firePropertyChange("type", old, v); }
  public String getDescription() { return description; }
  public void setDescription(String v) { String old = description; description = v; firePropertyChange("description", old, v); }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer(TLDDescriptor.indent(indent)).append("<attribute>\n");
    int in = indent + 2;
    TLDDescriptor.element(sb, in, "name", name);
    // required and rtexprvalue are written in every case, as "true" or "false", so an attribute
    // never set still writes false for both.
    TLDDescriptor.element(sb, in, "required", String.valueOf(required));
    TLDDescriptor.element(sb, in, "rtexprvalue", String.valueOf(rtexpr));
    // JSPEntityResolver passes true here when the enclosing tag has a tag-class element; a null
    // type or description still writes nothing, since element skips null values.
    if (is12) {
      TLDDescriptor.element(sb, in, "type", type);
      TLDDescriptor.element(sb, in, "description", description);
    }
    return sb.append(TLDDescriptor.indent(indent)).append("</attribute>\n").toString();
  }
}
