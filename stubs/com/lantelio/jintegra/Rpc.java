// Small replacement for the COM bridge's remote call (bundled outside library, missing here),
// written from its callers: a call marshals its arguments, goes over an RpcChannel and unmarshals
// its results; calls on an object (an IPID) carry ORPCTHIS and ORPCTHAT around them.
package com.lantelio.jintegra;

import java.io.IOException;
import java.util.UUID;

abstract class Rpc {
    int majorVersion = 5;
    int minorVersion = OxidResolver.defaultMinorVersion;
    long hresult;

    void setVersion(int major, int minor) {
        majorVersion = major;
        minorVersion = minor;
    }

    abstract int getOpnum();

    abstract void writeRequest(NdrOutputStream out) throws IOException;

    abstract void readResponse(MarshalReader in) throws IOException;

    void invoke(RpcChannel channel, Uuid ipid, long objectKey, Uuid iid) throws IOException {
        channel.setInterfaceId(iid);
        NdrOutputStream out = new NdrOutputStream(true, null);
        if (ipid != null) {
            writeOrpcThis(out);
        }
        writeRequest(out);
        MarshalReader in = channel.call(getOpnum(), ipid, out.getBuffer());
        if (ipid != null) {
            readOrpcThat(in);
        }
        readResponse(in);
    }

    /** ORPCTHIS: COM version, flags, reserved, causality id, no extensions. */
    void writeOrpcThis(NdrOutputStream out) throws IOException {
        out.writeShort(majorVersion, null, null);
        out.writeShort(minorVersion, null, null);
        out.writeULong(0L, null, null);
        out.writeULong(0L, null, null);
        out.writeUuid(new Uuid(UUID.randomUUID().toString()), null);
        out.writeULong(0L, null, null);
    }

    /** ORPCTHAT: flags and the optional extensions, which are skipped. */
    static void readOrpcThat(MarshalReader in) throws IOException {
        in.readULong(null, null);
        if (in.readULong(null, null) != 0) {
            skipExtents(in);
        }
    }

    /** Skips an ORPC_EXTENT_ARRAY: size, reserved, the extent pointers, then each extent. */
    static void skipExtents(MarshalReader in) throws IOException {
        int count = ((int) in.readULong(null, null) + 1) & ~1;
        in.readULong(null, null);
        in.readULong(null, null);
        in.readULong(null, null);
        long[] pointers = new long[count];
        for (int i = 0; i < count; i++) {
            pointers[i] = in.readULong(null, null);
        }
        for (int i = 0; i < count; i++) {
            if (pointers[i] != 0) {
                int length = (int) in.readULong(null, null);
                in.readBytes(16, null);
                in.readULong(null, null);
                in.readBytes(length, null);
            }
        }
    }

    /** Reads the HRESULT that ends a response. */
    void readHResult(MarshalReader in) throws IOException {
        hresult = in.readULong(null, null);
    }
}
