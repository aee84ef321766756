// Small replacement for the COM bridge's IRemUnknown::RemQueryInterface call (bundled outside library,
// missing here), written from RemObjectExporter: asks a remote object for another interface and
// returns its reference.
package com.lantelio.jintegra;

import java.io.IOException;

final class RemQueryInterface extends Rpc {
    private Uuid ipid;
    private Uuid iid;
    private StdObjRef objRef;

    RemQueryInterface(Uuid ipid, Uuid iid) {
        this.ipid = ipid;
        this.iid = iid;
    }

    int getOpnum() {
        return 3;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        out.writeUuid(ipid, null);
        out.writeULong(StdObjRef.DEFAULT_PUBLIC_REFS, null, null);
        out.writeShort(1, null, null);
        out.writeULong(1L, null, null);
        out.writeUuid(iid, null);
    }

    void readResponse(MarshalReader in) throws IOException {
        if (in.readULong(null, null) != 0) {
            in.readULong(null, null);
            long result = in.readULong(null, null);
            StdObjRef ref = new StdObjRef(0L, 0L, null, null);
            ref.readStd(in);
            if (result == 0) {
                objRef = ref;
            }
        }
        readHResult(in);
    }

    StdObjRef getStdObjRef() {
        return objRef;
    }
}
