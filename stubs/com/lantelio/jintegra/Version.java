// Small replacement for the COM bridge's version entry (bundled outside library, missing here),
// written from the licence checker.
package com.lantelio.jintegra;

public final class Version {
    private Version() {
    }

    public static String getVersion() {
        return Banner2.version;
    }
}
