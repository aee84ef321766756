// Small replacement for the COM bridge's wrapper of a Java enumeration handed to COM clients as an
// enumerator (bundled outside library, missing here), written from its callers.
package com.lantelio.jintegra;

import java.util.Enumeration;

final class EnumerationWrapper implements Enumeration {
    private Enumeration enumeration;

    EnumerationWrapper(Enumeration enumeration) {
        this.enumeration = enumeration;
    }

    public boolean hasMoreElements() {
        return enumeration.hasMoreElements();
    }

    public Object nextElement() {
        return enumeration.nextElement();
    }
}
