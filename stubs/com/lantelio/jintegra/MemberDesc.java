// Small replacement for the COM bridge's member description (bundled outside library, missing here),
// written from InterfaceDesc and _CollectionProxy: a method of a described interface, its Java
// parameter types and COM parameters, resolved to the Java method.
package com.lantelio.jintegra;

import java.lang.reflect.Method;

final class MemberDesc {
    final String name;
    final Class[] parameterTypes;
    final Param[] params;
    Method method;

    MemberDesc(String name, Class[] parameterTypes, Param[] params) {
        this.name = name;
        this.parameterTypes = parameterTypes;
        this.params = params;
    }

    void resolve(Class iface, boolean isDispatch) throws NoSuchMethodException {
        method = iface.getMethod(name, parameterTypes);
    }

    public String toString() {
        return name;
    }
}
