package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Helpers of the RMI runtime. */
public final class Utilities {

  private Utilities() {}

  /**
   * The remote methods of the interfaces (their own and those they inherit), one per signature,
   * sorted by name and then by parameter types. The methods of the ORB's object interface
   * (org.omg.CORBA.Object) are no remote methods of an interface.
   */
  public static Method[] getRemoteRMIMethods(Class[] interfaces) {
    Map bySignature = new LinkedHashMap();
    for (int i = 0; i < interfaces.length; i++) {
      Method[] ms = interfaces[i].getMethods();
      for (int j = 0; j < ms.length; j++) {
        if (ms[j].getDeclaringClass().getName().equals("org.omg.CORBA.Object")) continue;
        String sig = ms[j].getName() + Arrays.asList(ms[j].getParameterTypes());
        if (!bySignature.containsKey(sig)) bySignature.put(sig, ms[j]);
      }
    }
    Method[] result = (Method[]) new ArrayList(bySignature.values()).toArray(new Method[0]);
    Arrays.sort(result, new Comparator() {
      public int compare(Object a, Object b) {
        Method x = (Method) a, y = (Method) b;
        int c = x.getName().compareTo(y.getName());
        return c != 0 ? c : Arrays.asList(x.getParameterTypes()).toString()
          .compareTo(Arrays.asList(y.getParameterTypes()).toString());
      }
    });
    return result;
  }
}
