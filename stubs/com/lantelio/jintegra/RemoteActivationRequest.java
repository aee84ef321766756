// Small replacement for the COM bridge's remote activation call (bundled outside library, missing
// here), written from OxidResolver: IRemoteActivation::RemoteActivation creates an object of a class
// on the remote host and returns its OXID, the exporter's bindings and IRemUnknown IPID, the server's
// COM version and a reference to the requested interface.
package com.lantelio.jintegra;

import java.io.IOException;

final class RemoteActivationRequest extends Rpc {
    private Uuid clsid;
    private Uuid iid;
    private long oxid;
    private ObjectAddress bindings;
    private Uuid remUnknownIpid;
    private StdObjRef objRef;

    RemoteActivationRequest(Uuid clsid, Uuid iid) {
        this.clsid = clsid;
        this.iid = iid;
    }

    int getOpnum() {
        return 0;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        writeOrpcThis(out);
        out.writeUuid(clsid, null);
        out.writeULong(0L, null, null);
        out.writeULong(0L, null, null);
        out.writeULong(2L, null, null);
        out.writeULong(0L, null, null);
        out.writeULong(1L, null, null);
        out.writeRefPointer(null, null);
        out.writeULong(1L, null, null);
        out.writeUuid(iid, null);
        out.writeShort(1, null, null);
        out.writeULong(1L, null, null);
        out.writeShort(ObjectAddress.TCP_TOWER, null, null);
    }

    void readResponse(MarshalReader in) throws IOException {
        readOrpcThat(in);
        oxid = in.readHyper(null, null);
        if (in.readULong(null, null) != 0) {
            bindings = ObjectAddress.read(in, true);
        }
        remUnknownIpid = in.readUuid(null, null);
        in.readULong(null, null);
        in.readUnsignedShort(null, null);
        minorVersion = in.readUnsignedShort(null, null);
        long hr = in.readULong(null, null);
        in.readULong(null, null);
        if (in.readULong(null, null) != 0) {
            objRef = new StdObjRef(false, in);
            objRef.iid = iid;
        }
        in.readULong(null, null);
        long result = in.readULong(null, null);
        readHResult(in);
        long error = (hresult != 0) ? hresult : (hr != 0) ? hr : result;
        if (error != 0) {
            throw new AutomationException(error);
        }
    }

    StdObjRef getObjRef() {
        return objRef;
    }

    long getOxid() {
        return oxid;
    }

    ObjectAddress getBindings() {
        return bindings;
    }

    Uuid getRemUnknownIpid() {
        return remUnknownIpid;
    }
}
