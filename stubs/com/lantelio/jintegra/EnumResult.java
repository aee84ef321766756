// Small replacement for the COM bridge's result of EnumConnections (bundled outside library, missing
// here), written from ConnectionPointAdvisor: the remote enumerator and the credentials to use it.
package com.lantelio.jintegra;

final class EnumResult {
    final StdObjRef enumerator;
    final AuthInfo authInfo;

    EnumResult(StdObjRef enumerator, AuthInfo authInfo) {
        this.enumerator = enumerator;
        this.authInfo = authInfo;
    }
}
