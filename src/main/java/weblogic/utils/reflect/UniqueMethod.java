package weblogic.utils.reflect;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one Method object for each method, so that equal methods found by separate reflection
 * calls are the same object and their arrays share them.
 */
public final class UniqueMethod {

  private static final Map methods = new HashMap();

  private UniqueMethod() {}

  private static synchronized Method intern(Method m) {
    Method u = (Method) methods.get(m);
    if (u == null) {
      methods.put(m, m);
      u = m;
    }
    return u;
  }

  /** The array with each method replaced by its one object. */
  public static Method[] internAll(Method[] ms) {
    Method[] result = new Method[ms.length];
    for (int i = 0; i < ms.length; i++) result[i] = intern(ms[i]);
    return result;
  }
}
