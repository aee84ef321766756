// Small replacement for the COM bridge's SPI lookup (bundled outside library, missing here), written
// from its callers: the implementation of a service type named by the system property of the type's
// name, or else the given default, is created and returned if it is of that type.
package com.lantelio.spi;

import java.lang.reflect.Constructor;

public final class Manager {
    private Manager() {
    }

    public static Object get(Class type, Class defaultImplementation) {
        try {
            String name = System.getProperty(type.getName());
            Class implementation = (name != null) ? Class.forName(name) : defaultImplementation;
            Constructor constructor = implementation.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object instance = constructor.newInstance();
            return type.isInstance(instance) ? instance : null;
        } catch (Exception e) {
            return null;
        }
    }
}
