// Small replacement for the COM bridge's bind PDU (bundled outside library, missing here), written
// from its callers: the request that binds a connection to an interface (presentation context with
// the NDR transfer syntax), with an optional NTLM negotiate trailer. Like the other PDUs, it takes
// its header values from the table InternalInstanciator hands out.
package com.lantelio.jintegra;

import java.io.IOException;

class RpcBind implements RpcPdu {
    static final Uuid NDR_SYNTAX = new Uuid("8a885d04-1ceb-11c9-9fe8-08002b104860");

    private Uuid interfaceId;
    private int contextId;
    private int maxXmitFrag = RpcChannel.MAX_FRAGMENT;
    private int maxRecvFrag = RpcChannel.MAX_FRAGMENT;
    private long callId;
    private long authContext;
    private long flags;
    private int authLength;

    RpcBind(Uuid interfaceId, int contextId, long callId) {
        this.interfaceId = interfaceId;
        this.contextId = contextId;
        this.callId = callId;
    }

    /** Reads the body of a received bind; callId and authLength come from its header. */
    RpcBind(MarshalReader in, long callId, int authLength) throws IOException {
        this.callId = callId;
        this.authLength = authLength;
        maxXmitFrag = in.readUnsignedShort(null, null);
        maxRecvFrag = in.readUnsignedShort(null, null);
        in.readULong(null, null);
        int contexts = in.readUnsignedByte(null, null);
        in.readUnsignedByte(null, null);
        in.readUnsignedShort(null, null);
        for (int c = 0; c < contexts; c++) {
            contextId = in.readUnsignedShort(null, null);
            int syntaxes = in.readUnsignedByte(null, null);
            in.readUnsignedByte(null, null);
            interfaceId = in.readUuid(null, null);
            in.readULong(null, null);
            in.readBytes(20 * syntaxes, null);
        }
        if (authLength != 0) {
            in.align(4);
            in.readBytes(4, null);
            authContext = in.readULong(null, null);
            in.readBytes(12, null);
            flags = in.readULong(null, null);
        }
    }

    /** Index of this PDU's type in the header table. */
    int getTypeIndex() {
        return RpcChannel.BIND;
    }

    void writeTo(NdrOutputStream out) throws IOException {
        IRpcCommonHeader header = (IRpcCommonHeader) InternalInstanciator.getObj(this);
        new RpcAuthVerifier(header.getValue(getTypeIndex()), header.getValue(RpcChannel.FIRST_AND_LAST), callId).writeTo(out);
        out.writeInt16(maxXmitFrag, null, null);
        out.writeInt16(maxRecvFrag, null, null);
        out.writeUInt32(0L, null, null);
        out.writeByte(1, null, null);
        out.writeByte(0, null, null);
        out.writeInt16(0, null, null);
        out.writeInt16(contextId, null, null);
        out.writeByte(1, null, null);
        out.writeByte(0, null, null);
        out.writeUuid(interfaceId, null);
        out.writeUInt32(0L, null, null);
        out.writeUuid(NDR_SYNTAX, null);
        out.writeUInt32(2L, null, null);
    }

    Uuid getInterfaceId() {
        return interfaceId;
    }

    int getContextId() {
        return contextId;
    }

    int getMaxXmitFrag() {
        return maxXmitFrag;
    }

    int getMaxRecvFrag() {
        return maxRecvFrag;
    }

    long getCallId() {
        return callId;
    }

    long getAuthContext() {
        return authContext;
    }

    long getFlags() {
        return flags;
    }

    int getAuthLength() {
        return authLength;
    }
}
