package weblogic.management.console.utils;

import java.lang.reflect.Method;

/**
 * Finds the getter or setter of a property of a class by the property's name.
 */
public final class ReflectUtils {

  private ReflectUtils() {
  }

  /** getX or isX of the class, without parameters. */
  public static Method getGetter(String className, String property) throws Exception {
    Class c = Class.forName(className);
    try {
      return c.getMethod("get" + property, new Class[0]);
    } catch (NoSuchMethodException e) {
      return c.getMethod("is" + property, new Class[0]);
    }
  }

  /** The getter of the class that gives its child (or children) of the child class. */
  public static Method getGetter(String className, Class childClass)
    throws ClassNotFoundException, NoSuchMethodException {
    Method[] methods = Class.forName(className).getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (!m.getName().startsWith("get") || m.getParameterTypes().length != 0) continue;
      Class r = m.getReturnType();
      if (r == childClass || r.isArray() && r.getComponentType() == childClass) return m;
    }
    throw new NoSuchMethodException(className + ": no getter of " + childClass.getName());
  }

  /** The setX of the class with one parameter. */
  public static Method getSetter(String className, String property) throws Exception {
    Class c = Class.forName(className);
    Method[] methods = c.getMethods();
    for (int i = 0; i < methods.length; i++) {
      if (methods[i].getName().equals("set" + property) && methods[i].getParameterTypes().length == 1) {
        return methods[i];
      }
    }
    throw new NoSuchMethodException(className + ".set" + property);
  }
}
