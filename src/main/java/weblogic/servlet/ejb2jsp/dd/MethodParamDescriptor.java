package weblogic.servlet.ejb2jsp.dd;

/**
 * A parameter of an EJB method, which its tag takes as an attribute.
 */
public class MethodParamDescriptor {

  private String name;
  private String type;

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getType() { return type; }
  public void setType(String type) { this.type = type; }
}
