// Small replacement for the COM bridge's public banner entry (bundled outside library, missing here),
// written from the licence checker: it prints Banner2's banner.
package com.lantelio.jintegra;

public final class Banner {
    private Banner() {
    }

    public static void printBanner() {
        Banner2.printBanner();
    }
}
