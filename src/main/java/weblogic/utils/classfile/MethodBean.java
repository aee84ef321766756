/*
 * Holds one method's access flags, name, parameter, return and exception type names; it answers
 * access questions through java.lang.reflect.Modifier and prints a short signature.
 */
package weblogic.utils.classfile;

import java.lang.reflect.Modifier;

/** A method as its class file declares it; types are Java names (int, a.b.C, byte[]). */
public class MethodBean {

  private final int access;
  private final String name;
  private final String[] params;
  private final String returnType;
  private final String[] exceptions;

  MethodBean(int access, String name, String[] params, String returnType, String[] exceptions) {
    this.access = access;
    this.name = name;
    // The arrays are stored as given and the getters hand out the same arrays, so a change made
    // through either side is seen by the other.
    this.params = params;
    this.returnType = returnType;
    this.exceptions = exceptions;
  }

  public String getName() {
    return name;
  }

  public String[] getParams() {
    return params;
  }

  public String getReturnType() {
    return returnType;
  }

  public String[] getExceptions() {
    return exceptions;
  }

  public boolean isAbstract() {
    return Modifier.isAbstract(access);
  }

  boolean isPublic() {
    return Modifier.isPublic(access);
  }

  public String toString() {
    // The signature leaves out modifiers and exceptions: name run, return void and parameters
    // "int" and "a.b.C" give "void run(int, a.b.C)".
    StringBuffer sb = new StringBuffer(returnType).append(' ').append(name).append('(');
    for (int i = 0; i < params.length; i++) sb.append(i > 0 ? ", " : "").append(params[i]);
    return sb.append(')').toString();
  }
}
