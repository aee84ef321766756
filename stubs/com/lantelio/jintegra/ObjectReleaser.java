// Small replacement for the COM bridge's release of an exported object (bundled outside library,
// missing here), written from LeasedObjectProxy: when no COM client holds the object any more, a
// COM object that was handed back through it is released in turn.
package com.lantelio.jintegra;

final class ObjectReleaser {
    private ObjectReleaser() {
    }

    static void release(Object target) {
        if (target instanceof StdObjRef) {
            ((StdObjRef) target).release(null);
        }
    }
}
