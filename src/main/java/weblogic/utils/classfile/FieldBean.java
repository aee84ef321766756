/*
 * Holds a field's access flags, name and Java type name, and prints them as a declaration such as
 * "private static int count".
 */
package weblogic.utils.classfile;

/** A field as its class file declares it. */
public class FieldBean {

  private final int access;
  private final String name;
  private final String type;

  FieldBean(int access, String name, String type) {
    this.access = access;
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return java.lang.reflect.Modifier.toString(access) + " " + type + " " + name;
  }
}
