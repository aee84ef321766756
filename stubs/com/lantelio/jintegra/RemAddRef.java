// Small replacement for the COM bridge's IRemUnknown::RemAddRef call (bundled outside library, missing
// here), written from RemObjectExporter: adds public references to an interface of a remote object.
package com.lantelio.jintegra;

import java.io.IOException;

final class RemAddRef extends Rpc {
    private Uuid ipid;
    private int refs;

    RemAddRef(Uuid ipid, int refs) {
        this.ipid = ipid;
        this.refs = refs;
    }

    int getOpnum() {
        return 4;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        out.writeShort(1, null, null);
        out.writeULong(1L, null, null);
        out.writeUuid(ipid, null);
        out.writeULong(refs, null, null);
        out.writeULong(0L, null, null);
    }

    void readResponse(MarshalReader in) throws IOException {
        in.readULong(null, null);
        long result = in.readULong(null, null);
        readHResult(in);
        if (hresult != 0 || result != 0) {
            throw new AutomationException(hresult != 0 ? hresult : result);
        }
    }
}
