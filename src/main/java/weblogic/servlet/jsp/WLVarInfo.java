package weblogic.servlet.jsp;

import java.beans.BeanInfo;

/**
 * A page variable declared by the generated code: its type, and where it was declared.
 */
public class WLVarInfo {

  public final String name;
  public final String type;
  /** The type's bean info, or null where it could not be had. */
  public final BeanInfo beanInfo;
  /** The VariableInfo scope it was declared for. */
  public final int scope;
  public final String uri;
  public final int line;

  public WLVarInfo(String name, String type, BeanInfo beanInfo, int scope, String uri, int line) {
    this.name = name;
    this.type = type;
    this.beanInfo = beanInfo;
    this.scope = scope;
    this.uri = uri;
    this.line = line;
  }
}
