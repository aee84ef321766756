package weblogic.servlet.ejb2jsp.dd;

/**
 * A method of an EJB as a tag: its name, the tag's name, its return type and its parameters.
 */
public class EJBMethodDescriptor {

  private String name;
  private String tagName;
  private String returnType;
  private MethodParamDescriptor[] params = new MethodParamDescriptor[0];

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getTagName() { return tagName; }
  public void setTagName(String tagName) { this.tagName = tagName; }
  public String getReturnType() { return returnType; }
  public void setReturnType(String returnType) { this.returnType = returnType; }
  public MethodParamDescriptor[] getParams() { return params; }
  public void setParams(MethodParamDescriptor[] params) { this.params = params; }
}
