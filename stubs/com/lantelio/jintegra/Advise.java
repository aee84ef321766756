// Small replacement for the COM bridge's IConnectionPoint::Advise call (bundled outside library,
// missing here), written from ConnectionPointAdvisor: exports the Java sink and subscribes it to a
// remote connection point.
package com.lantelio.jintegra;

import java.io.IOException;

final class Advise extends Rpc {
    private Object sink;
    private StdObjRef objRef;
    private long cookie;
    long status;

    Advise(Object sink) {
        this.sink = sink;
    }

    int getOpnum() {
        return 5;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        objRef = ProxyRegistry.exportObject(sink, InterfaceIds.IID_IUNKNOWN, null);
        objRef.marshal(out, InterfaceIds.IID_IUNKNOWN, true);
    }

    void readResponse(MarshalReader in) throws IOException {
        cookie = in.readULong(null, null);
        readHResult(in);
        status = hresult;
    }

    long getCookie() {
        return cookie;
    }

    StdObjRef getObjRef() {
        return objRef;
    }
}
