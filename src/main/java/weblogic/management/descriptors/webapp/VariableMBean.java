package weblogic.management.descriptors.webapp;

/**
 * A page variable that a tag declares.
 */
public interface VariableMBean {

  /** The variable's name, or the name of the tag attribute that gives it. */
  String getName();

  boolean getNameFromAttribute();

  String getType();

  boolean getDeclare();

  /** A scope of javax.servlet.jsp.tagext.VariableInfo: NESTED, AT_BEGIN or AT_END. */
  int getScope();
}
