package weblogic.marathon.ejb.utils;

import java.util.Comparator;

/**
 * Orders EJB methods by name, then parameter types, then interface; two methods with all three
 * equal compare as the same method.
 */
public class EJBMethodComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        EJBMethod a = (EJBMethod) o1;
        EJBMethod b = (EJBMethod) o2;
        int c = str(a.getMethodName()).compareTo(str(b.getMethodName()));
        if (c != 0) {
            return c;
        }
        c = a.toStringMethodAndParams().compareTo(b.toStringMethodAndParams());
        if (c != 0) {
            return c;
        }
        return str(a.getMethodIntf()).compareTo(str(b.getMethodIntf()));
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }
}
