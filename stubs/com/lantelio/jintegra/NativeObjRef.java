// Stand-in for the COM bridge's object reference of the native (Windows COM library) mode (bundled
// outside library, missing here), written from ConnectionPointAdvisor. The native mode needs the
// Windows COM libraries; Dispatch.isNativeMode() is false in this build.
package com.lantelio.jintegra;

interface NativeObjRef {
    ObjectProxy getObjectProxy();
}
