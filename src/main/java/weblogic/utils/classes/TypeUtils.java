package weblogic.utils.classes;

/**
 * Names of Java types as they are written in source.
 */
public final class TypeUtils {

  private TypeUtils() {
  }

  /** int[][] for the class [[I, a.B.C for the nested class a.B$C. */
  public static String classToJavaSourceType(Class c) {
    if (c.isArray()) {
      return classToJavaSourceType(c.getComponentType()) + "[]";
    }
    return c.getName().replace('$', '.');
  }
}
