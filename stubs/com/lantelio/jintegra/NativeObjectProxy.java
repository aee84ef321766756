// Stand-in for the COM bridge's proxies of the native (Windows COM library) mode (bundled outside
// library, missing here), written from ConnectionPointAdvisor. The native mode needs the Windows COM
// libraries, which this build does not have.
package com.lantelio.jintegra;

final class NativeObjectProxy {
    private NativeObjectProxy() {
    }

    static ObjectProxy proxyFor(Object object) {
        throw new UnsupportedOperationException("the native mode needs the Windows COM libraries");
    }
}
