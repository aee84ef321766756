// Small replacement for the COM bridge's reference counter (bundled outside library, missing here),
// written from RemObjectExporter.
package com.lantelio.jintegra;

final class RefCount {
    int count;

    RefCount(int count) {
        this.count = count;
    }

    void add(int refs) {
        count += refs;
    }

    void subtract(int refs) {
        count -= refs;
    }

    public String toString() {
        return String.valueOf(count);
    }
}
