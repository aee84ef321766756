// Small replacement for the licence library's shared registry (bundled outside library, missing
// here), written from its callers: values stored by name. Nothing in this build stores licence
// data or a header table in it.
package com.dorrotor.license;

import java.util.Hashtable;

public final class Container {
    private static Hashtable values = new Hashtable();

    private Container() {
    }

    public static void put(String name, Object value) {
        values.put(name, value);
    }

    public static Object getValue(String name) {
        return values.get(name);
    }
}
