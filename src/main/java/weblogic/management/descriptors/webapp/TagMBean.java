/*
 * Declares one tag. The name, class names, body content and description are read-only, and only
 * the attribute and variable arrays also have setters.
 */
package weblogic.management.descriptors.webapp;

/**
 * One tag of a tag library descriptor.
 */
public interface TagMBean {

  String getName();

  String getClassname();

  String getExtraInfoClassname();

  String getBodyContent();

  String getDescription();

  AttributeMBean[] getAtts();

  VariableMBean[] getVars();

  void setAtts(AttributeMBean[] atts);

  void setVars(VariableMBean[] vars);
}
