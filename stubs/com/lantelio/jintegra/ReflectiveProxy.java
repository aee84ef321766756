// Small replacement for the COM bridge's connection point of a Java event source (bundled outside
// library, missing here), written from LeasedObjectProxy: a COM client's sink is wrapped in the
// generated class of the listener interface and handed to the target's addXxx method; the
// connections are kept by cookie.
package com.lantelio.jintegra;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TreeMap;

final class ReflectiveProxy {
    private Object target;
    private Method connect;
    private Method disconnect;
    private Class listenerClass;
    private Uuid ipid;
    private Uuid iid;
    private TreeMap listeners = new TreeMap();
    private TreeMap sinks = new TreeMap();
    private long nextCookie = 1;

    ReflectiveProxy(Object target, Method connect, Method disconnect, Class listenerClass, Uuid ipid, Uuid iid)
            throws ClassNotFoundException, NoSuchMethodException {
        if (connect.getParameterTypes().length != 1 || disconnect.getParameterTypes().length != 1) {
            throw new NoSuchMethodException(connect + ", " + disconnect);
        }
        this.target = target;
        this.connect = connect;
        this.disconnect = disconnect;
        this.listenerClass = listenerClass;
        this.ipid = ipid;
        this.iid = iid;
    }

    ReflectiveProxy(Object target, Method connect, Method disconnect, String listenerClassName, Uuid ipid, Uuid iid)
            throws ClassNotFoundException, NoSuchMethodException {
        this(target, connect, disconnect, Class.forName(listenerClassName, true, target.getClass().getClassLoader()), ipid, iid);
    }

    Object getIpid() {
        return ipid;
    }

    synchronized long advise(StdObjRef sink) throws IllegalAccessException, InvocationTargetException {
        Object listener = InterfaceDesc.wrapByClass(sink, listenerClass);
        connect.invoke(target, new Object[] {listener});
        Long cookie = Long.valueOf(nextCookie++);
        listeners.put(cookie, listener);
        sinks.put(cookie, sink);
        return cookie.longValue();
    }

    synchronized void unadvise(long cookie) throws IllegalAccessException, InvocationTargetException {
        Object listener = listeners.remove(Long.valueOf(cookie));
        sinks.remove(Long.valueOf(cookie));
        if (listener != null) {
            disconnect.invoke(target, new Object[] {listener});
        }
    }

    /** The cookies of the connections, in the order they were made. */
    synchronized Long[] getCookies() {
        return (Long[]) sinks.keySet().toArray(new Long[sinks.size()]);
    }

    synchronized StdObjRef getSink(Long cookie) {
        return (StdObjRef) sinks.get(cookie);
    }
}
