package weblogic.marathon.ejb.model;

import java.lang.reflect.Method;

/**
 * Reads and writes the values of descriptor beans by property name, for the model beans that
 * show numbers and flags as text: a value never given reads as null, and a blank text leaves the
 * element as it is.
 */
final class Values {

    private Values() {
    }

    /** Follows a chain of getters; null as soon as one gives null. */
    static Object path(Object o, String[] getters) {
        for (int i = 0; o != null && i < getters.length; i++) {
            o = call(o, getters[i], null);
        }
        return o;
    }

    /** A number as text, or null when the bean is null or the value was never given. */
    static String intText(Object bean, String prop) {
        if (bean == null || !isSet(bean, prop)) {
            return null;
        }
        Object v = call(bean, "get" + prop, null);
        return v == null ? null : v.toString();
    }

    /** A flag, or null when the bean is null or the flag was never given. */
    static Boolean bool(Object bean, String prop) {
        if (bean == null || !isSet(bean, prop)) {
            return null;
        }
        Object v = call(bean, "get" + prop, null);
        if (v == null) {
            v = call(bean, "is" + prop, null);
        }
        return (Boolean) v;
    }

    /** Sets a number from its text; a blank or wrong text changes nothing. */
    static boolean setInt(Object bean, String prop, String text) {
        if (bean == null || text == null || text.trim().length() == 0) {
            return false;
        }
        try {
            int v = Integer.parseInt(text.trim());
            if (v == 0 && !isSet(bean, prop)) {
                // a widget shows 0 for a value never given; that writes nothing
                return false;
            }
            return call(bean, "set" + prop, Integer.valueOf(v)) != NONE;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static void setBool(Object bean, String prop, boolean value) {
        if (bean != null) {
            call(bean, "set" + prop, Boolean.valueOf(value));
        }
    }

    /** Calls a method of the bean with no or one argument; NONE when there is no such method. */
    static Object call(Object bean, String name, Object arg) {
        Method[] ms = bean.getClass().getMethods();
        for (int i = 0; i < ms.length; i++) {
            Method m = ms[i];
            if (!m.getName().equals(name)) {
                continue;
            }
            Class[] p = m.getParameterTypes();
            try {
                if (arg == null && p.length == 0) {
                    return m.invoke(bean, new Object[0]);
                }
                if (arg != null && p.length == 1 && accepts(p[0], arg)) {
                    return m.invoke(bean, new Object[] {arg});
                }
            } catch (Exception e) {
                throw new RuntimeException(name + ": " + e, e);
            }
        }
        return arg == null ? null : NONE;
    }

    static final Object NONE = new Object();

    private static boolean accepts(Class p, Object arg) {
        if (p.isInstance(arg)) {
            return true;
        }
        return (p == int.class && arg instanceof Integer) || (p == boolean.class && arg instanceof Boolean);
    }

    private static boolean isSet(Object bean, String prop) {
        try {
            Method m = bean.getClass().getMethod("is" + prop + "Set", new Class[0]);
            return ((Boolean) m.invoke(bean, new Object[0])).booleanValue();
        } catch (NoSuchMethodException e) {
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}
