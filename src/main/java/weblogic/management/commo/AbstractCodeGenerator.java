package weblogic.management.commo;

import org.w3c.dom.Node;

import weblogic.utils.compiler.CodeGenerator;

/**
 * The base of the MBean maker's code generators: the XML node each template rule is expanded
 * for, and the values of the MBean definition that the rules read. The root element of the
 * definition holds the MBean's descriptor values (getDValue); currentObject is the attribute,
 * operation, constructor or notification element being expanded (getAValue, getOValue).
 */
public abstract class AbstractCodeGenerator extends CodeGenerator {

  /** The MBean maker whose definition is generated. */
  protected WebLogicMBeanMaker tool;

  /** The element of the definition a rule is expanded for. */
  protected Node currentObject;

  /** The XML attribute a descriptor rule is expanded for. */
  protected Node currentTag;

  /** The operation argument a rule is expanded for. */
  protected Node currentParam;

  /** The operation exception a rule is expanded for. */
  protected Node currentException;

  /** The number of the operation, constructor or notification being expanded. */
  protected int count;

  /** A file to write with a template of this generator. */
  public static class Output extends CodeGenerator.Output {
    public Output(CodeGenerator generator, String outputFile, String template, String pkg) {
      super(outputFile, template, pkg);
    }
  }

  protected AbstractCodeGenerator(WebLogicMBeanMaker tool) {
    super(tool.opts);
    this.tool = tool;
  }

  /**
   * A descriptor value of the MBean: the XML attribute of the definition's root element, or null.
   */
  public String getDValue(String name) {
    return tool.attrVal(tool.root, name);
  }

  /**
   * A value of the current attribute element, or null.
   */
  public String getAValue(String name) {
    return tool.attrVal(currentObject, name);
  }

  /**
   * True when the current attribute element's value starts with "t" or "T".
   */
  public boolean getAValueBool(String name) {
    return WebLogicMBeanMaker.isTrue(getAValue(name));
  }

  /**
   * A value of the current operation element, or null.
   */
  public String getOValue(String name) {
    return tool.attrVal(currentObject, name);
  }

  /** The Name of the current element. */
  public String objectName() {
    return tool.attrVal(currentObject, "Name");
  }

  /** The Type of the current attribute element, as the definition writes it. */
  public String attributeType() {
    return getAValue("Type");
  }

  /** The class name of a type as the definition writes it ("String" is java.lang.String). */
  public String getType(String type) {
    return WebLogicMBeanMaker.typeName(type);
  }

  /** The ClassName of the current element, or null. */
  public String className() {
    return tool.attrVal(currentObject, "ClassName");
  }

  public String count() {
    return String.valueOf(count);
  }
}
