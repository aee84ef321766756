// Small replacement for the base of the COM bridge's proxies of Java objects called by COM clients
// (bundled outside library, missing here), written from LeasedObjectProxy and the other callers: the
// target object, IDispatch by reflection (a DISPID per public method or property name), calls of
// described interface members, and the lookup of a target's event listener methods.
package com.lantelio.jintegra;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.TreeSet;

abstract class ObjectProxy {
    static final long DISP_E_MEMBERNOTFOUND = 0x80020003L;
    static final long DISP_E_EXCEPTION = 0x80020009L;
    /** Lease of an object without pings, in ms (setting "bridge.leaseTimeout"); 0 for none. */
    static long leaseTimeout = Long.getLong("bridge.leaseTimeout", 0L).longValue();
    /** Package prefix of the generated wrapper classes (setting "bridge.classNamePrefix"). */
    static String classNamePrefix = System.getProperty("bridge.classNamePrefix", "");

    Object target;
    Object ownerRef;
    long countZeroTime;
    Hashtable connectionPointCache = new Hashtable();
    private Hashtable intermediaries = new Hashtable();
    private Object eventSource;
    private String[] dispatchNames;

    ObjectProxy(Object target, Object owner) {
        this.target = target;
        this.ownerRef = owner;
    }

    /** Class name part for an interface id: its text with '_' for '-'. */
    static String uuidToClassName(Uuid uuid) {
        return uuid.toString().replace('-', '_');
    }

    /** Name of the Java listener interface of the outgoing COM interface iid. */
    static String eventSourceName(Uuid iid) {
        return classNamePrefix + uuidToClassName(iid);
    }

    Class loadClass(String name) {
        try {
            return Class.forName(name, true, target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    Class[] listenerParameterTypes(Class listener) {
        return (listener == null) ? null : new Class[] {listener};
    }

    /** The target's addXxx method taking the listener type (by class, or else by name). */
    Method findConnectMethod(String listenerName, Class[] parameterTypes) {
        Method[] methods = target.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class[] p = methods[i].getParameterTypes();
            if (methods[i].getName().startsWith("add") && p.length == 1
                    && (parameterTypes != null ? p[0] == parameterTypes[0] : p[0].getName().equals(listenerName))) {
                return methods[i];
            }
        }
        return null;
    }

    Method findDisconnectMethod(Method connect) {
        try {
            return (connect == null) ? null
                    : target.getClass().getMethod("remove" + connect.getName().substring(3), connect.getParameterTypes());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Upper-case names of the target's public methods and of the properties of its getters and setters. */
    private synchronized String[] dispatchNames() {
        if (dispatchNames == null) {
            TreeSet names = new TreeSet();
            Method[] methods = target.getClass().getMethods();
            for (int i = 0; i < methods.length; i++) {
                String name = methods[i].getName();
                names.add(name.toUpperCase());
                if (name.length() > 3 && (name.startsWith("get") || name.startsWith("set"))) {
                    names.add(name.substring(3).toUpperCase());
                }
            }
            dispatchNames = (String[]) names.toArray(new String[names.size()]);
        }
        return dispatchNames;
    }

    /** DISPID of a name (upper case): its place among dispatchNames, from 1; -1 if unknown. */
    int getIdOfName(String name) {
        int index = Arrays.binarySearch(dispatchNames(), name);
        return (index < 0) ? -1 : index + 1;
    }

    /**
     * IDispatch::Invoke by reflection: args come last argument first; flags 1 calls a method, 2 gets
     * and 4 or 8 sets a property.
     */
    Variant performIDispatchInvoke(int dispId, long flags, Variant[] args) throws AutomationException {
        String[] names = dispatchNames();
        if (dispId < 1 || dispId > names.length) {
            throw new AutomationException(DISP_E_MEMBERNOTFOUND);
        }
        String name = names[dispId - 1];
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = (args[args.length - 1 - i] == null) ? null : args[args.length - 1 - i].toJava();
        }
        String[] candidates = ((flags & 12) != 0) ? new String[] {"SET" + name}
                : ((flags & 2) != 0) ? new String[] {name, "GET" + name, "IS" + name} : new String[] {name};
        Method[] methods = target.getClass().getMethods();
        for (int c = 0; c < candidates.length; c++) {
            for (int i = 0; i < methods.length; i++) {
                Class[] types = methods[i].getParameterTypes();
                if (methods[i].getName().equalsIgnoreCase(candidates[c]) && types.length == values.length) {
                    Object[] callArgs = new Object[values.length];
                    for (int a = 0; a < values.length; a++) {
                        callArgs[a] = coerce(values[a], types[a]);
                    }
                    return Variant.of("result", invoke(methods[i], target, callArgs));
                }
            }
        }
        throw new AutomationException(DISP_E_MEMBERNOTFOUND);
    }

    /** Loads the interfaces of the target, so that their generated descriptions register. */
    void resolveInterface(Uuid iid) {
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            Class[] interfaces = c.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                loadClass(interfaces[i].getName());
            }
        }
    }

    /** Calls on interface iid go to the given object instead of the target. */
    void addIntermediary(Uuid iid, Object intermediary) {
        intermediaries.put(iid, intermediary);
    }

    Object invokeMember(InterfaceDesc desc, int index, Object[] args) throws AutomationException {
        Object on = intermediaries.containsKey(desc.uuid) ? intermediaries.get(desc.uuid) : target;
        return invoke(desc.getMember(index).method, on, args);
    }

    private static Object invoke(Method method, Object on, Object[] args) throws AutomationException {
        try {
            return method.invoke(on, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getTargetException();
            if (t instanceof AutomationException) {
                throw (AutomationException) t;
            }
            throw new AutomationException(DISP_E_EXCEPTION, t.getClass().getName(), t.getMessage());
        } catch (Exception e) {
            throw new AutomationException(DISP_E_EXCEPTION, method.getName(), e.toString());
        }
    }

    /** Converts a COM value to the Java type of a parameter. */
    static Object coerce(Object value, Class type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) {
                return Integer.valueOf(n.intValue());
            } else if (type == short.class || type == Short.class) {
                return Short.valueOf(n.shortValue());
            } else if (type == long.class || type == Long.class) {
                return Long.valueOf(n.longValue());
            } else if (type == byte.class || type == Byte.class) {
                return Byte.valueOf(n.byteValue());
            } else if (type == float.class || type == Float.class) {
                return Float.valueOf(n.floatValue());
            } else if (type == double.class || type == Double.class) {
                return Double.valueOf(n.doubleValue());
            }
        }
        if (type == String.class && value != null) {
            return value.toString();
        }
        return value;
    }

    /** Key of the thread that runs calls on this object. */
    Object getThreadContext() {
        return this;
    }

    void setEventSource(Object source) {
        eventSource = source;
    }
}
