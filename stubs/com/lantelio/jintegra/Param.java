// Small replacement for the COM bridge's parameter description (bundled outside library, missing
// here), written from _CollectionProxy: name, VARTYPE, direction flags, size and two optional
// values (an interface id and a default), as the generated descriptions give them.
package com.lantelio.jintegra;

final class Param {
    /** Direction flags. */
    static final int IN = 2;
    static final int RETVAL = 16;

    final String name;
    final int vt;
    final int flags;
    final int size;
    final Object iid;
    final Object defaultValue;

    Param(String name, int vt, int flags, int size, Object iid, Object defaultValue) {
        this.name = name;
        this.vt = vt;
        this.flags = flags;
        this.size = size;
        this.iid = iid;
        this.defaultValue = defaultValue;
    }
}
