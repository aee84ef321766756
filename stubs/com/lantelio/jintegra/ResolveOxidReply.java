// Small replacement for the COM bridge's OXID resolution call (bundled outside library, missing here),
// written from OxidResolver: IOXIDResolver::ResolveOxid returns the bindings and IRemUnknown IPID of
// an object exporter.
package com.lantelio.jintegra;

import java.io.IOException;

final class ResolveOxidReply extends Rpc {
    private long oxid;
    private ObjectAddress bindings;
    private Uuid remUnknownIpid;

    ResolveOxidReply(long oxid) {
        this.oxid = oxid;
    }

    int getOpnum() {
        return 0;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        out.writeHyper(oxid, null, null);
        out.writeShort(1, null, null);
        out.writeULong(1L, null, null);
        out.writeShort(ObjectAddress.TCP_TOWER, null, null);
    }

    void readResponse(MarshalReader in) throws IOException {
        if (in.readULong(null, null) != 0) {
            bindings = ObjectAddress.read(in, true);
        }
        remUnknownIpid = in.readUuid(null, null);
        in.readULong(null, null);
        readHResult(in);
        if (hresult != 0) {
            throw new AutomationException(hresult);
        }
    }

    ObjectAddress getBindings() {
        return bindings;
    }

    Uuid getRemUnknownIpid() {
        return remUnknownIpid;
    }
}
