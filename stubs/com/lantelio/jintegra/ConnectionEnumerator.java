// Small replacement for the COM bridge's IConnectionPoint::EnumConnections call (bundled outside
// library, missing here), written from ConnectionPointAdvisor: returns the remote enumerator.
package com.lantelio.jintegra;

import java.io.IOException;

final class ConnectionEnumerator extends Rpc {
    private StdObjRef result;

    int getOpnum() {
        return 7;
    }

    void writeRequest(NdrOutputStream out) {
    }

    void readResponse(MarshalReader in) throws IOException {
        if (in.readULong(null, null) != 0) {
            result = new StdObjRef(false, in);
            result.iid = InterfaceIds.IID_IENUM_CONNECTIONS;
        }
        readHResult(in);
    }

    StdObjRef getResult() {
        return result;
    }
}
