/*
 * Holds one variable that a tag declares and writes it as a <variable> element. Setters fire a
 * property change with the old and new value, with booleans boxed as Boolean. The scope is kept as
 * an int and can be set only by its name, through setScopeStr.
 */
package weblogic.servlet.jsp.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import javax.servlet.jsp.tagext.VariableInfo;

import weblogic.management.descriptors.webapp.VariableMBean;

/**
 * A page variable that a tag declares (JSP 1.2).
 */
public class VariableDescriptor extends XMLElementMBeanDelegate implements VariableMBean {

  /**
   * Ordered so that each index equals the matching VariableInfo constant (NESTED 0, AT_BEGIN 1,
   * AT_END 2); setScopeStr and toXML convert between name and number through this index.
   */
  private static final String[] SCOPES = {"NESTED", "AT_BEGIN", "AT_END"};

  private String name;
  private boolean nameFromAttribute;
  private String type = "java.lang.String";
  private boolean declare = true;
  private int scope = VariableInfo.NESTED;
  private String description;

  public String getName() { return name; }
  public void setName(String v) { String old = name; name = v; firePropertyChange("name", old, v); }
  public boolean getNameFromAttribute() { return nameFromAttribute; }
  public void setNameFromAttribute(boolean v) { Boolean old = Boolean.valueOf(nameFromAttribute); nameFromAttribute = v; firePropertyChange("nameFromAttribute", old, Boolean.valueOf(v)); }
  public String getType() { return type; }
  public void setType(String v) { String old = type; type = v; firePropertyChange("type", old, v); }
  public boolean getDeclare() { return declare; }
  public void setDeclare(boolean v) { Boolean old = Boolean.valueOf(declare); declare = v; firePropertyChange("declare", old, Boolean.valueOf(v)); }
  public int getScope() { return scope; }
  public String getDescription() { return description; }
  public void setDescription(String v) { String old = description; description = v; firePropertyChange("description", old, v); }

  /** Sets the scope by its TLD name: NESTED, AT_BEGIN or AT_END. */
  public void setScopeStr(String s) {
    for (int i = 0; i < SCOPES.length; i++) {
      // The match trims and ignores case, so " at_end " stores 2. A null argument throws
      // NullPointerException, an unknown name reaches the exception below, and no property change
      // is fired.
      if (SCOPES[i].equalsIgnoreCase(s.trim())) {
        scope = i;
        return;
      }
    }
    throw new IllegalArgumentException("Not a variable scope: " + s);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer(TLDDescriptor.indent(indent)).append("<variable>\n");
    int in = indent + 2;
    // The flag chooses the element that carries the name: name-from-attribute when it is set, else
    // name-given.
    TLDDescriptor.element(sb, in, nameFromAttribute ? "name-from-attribute" : "name-given", name);
    TLDDescriptor.element(sb, in, "variable-class", type);
    TLDDescriptor.element(sb, in, "declare", String.valueOf(declare));
    TLDDescriptor.element(sb, in, "scope", SCOPES[scope]);
    TLDDescriptor.element(sb, in, "description", description);
    return sb.append(TLDDescriptor.indent(indent)).append("</variable>\n").toString();
  }
}
