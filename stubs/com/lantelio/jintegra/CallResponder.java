// Small replacement for the COM bridge's server side of one connection (bundled outside library,
// missing here), written from its callers: it takes the PDUs a COM client sends, answers binds and
// alter contexts, gathers request fragments, reads ORPCTHIS and hands each call to IncomingCall,
// then sends the response or fault PDUs. PDU types and flags come from the header table that
// InternalInstanciator hands out, so nothing is read or answered before that table is given.
package com.lantelio.jintegra;

import com.lantelio.spi.PDUFeedable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;

final class CallResponder implements PDUFeedable, RpcPdu {
    private static long nextAssociationGroup = 1;

    private OutputStream out;
    private String[] localHosts;
    private int localPort;
    private InetAddress peerHost;
    private int peerPort;
    private boolean littleEndian = true;
    private int contextId;
    private long associationGroup;
    private ByteArrayOutputStream stub;

    CallResponder(OutputStream out, String[] localHosts, int localPort, InetAddress peerHost, int peerPort) {
        this.out = out;
        this.localHosts = localHosts;
        this.localPort = localPort;
        this.peerHost = peerHost;
        this.peerPort = peerPort;
        synchronized (CallResponder.class) {
            associationGroup = nextAssociationGroup++;
        }
    }

    public void feed(byte[] pdu) throws IOException {
        boolean first = RpcAuthVerifier.isFirstFragment(pdu);
        IRpcCommonHeader header = (IRpcCommonHeader) InternalInstanciator.getObj(this);
        littleEndian = RpcAuthVerifier.hasPaddingFlag(pdu);
        int type = RpcAuthVerifier.getPacketType(pdu);
        long callId = RpcAuthVerifier.readCallId(pdu, littleEndian);
        int authLength = littleEndian ? (pdu[10] & 0xff) | (pdu[11] & 0xff) << 8 : (pdu[10] & 0xff) << 8 | (pdu[11] & 0xff);
        MarshalReader in = new MarshalReader(littleEndian, new ByteArrayInputStream(pdu, 16, pdu.length - 16), null);
        if (type == header.getValue(RpcChannel.BIND)) {
            RpcBind bind = new RpcBind(in, callId, authLength);
            contextId = bind.getContextId();
            RpcAuthRequest ack = new RpcAuthRequest(bind, associationGroup, localPort + "\0");
            NdrOutputStream reply = new NdrOutputStream(littleEndian, null);
            ack.writeTo(reply);
            send(reply.getBuffer(), ack.getAuthLength());
        } else if (type == header.getValue(RpcChannel.ALTER_CONTEXT)) {
            RpcAlterContext alter = new RpcAlterContext(in, callId, authLength);
            contextId = alter.getContextId();
            NdrOutputStream reply = new NdrOutputStream(littleEndian, null);
            new RpcPlainRequest(alter, associationGroup, localPort + "\0").writeTo(reply);
            send(reply.getBuffer(), 0);
        } else if (type == header.getValue(RpcChannel.REQUEST)) {
            in.readULong(null, null);
            in.readUnsignedShort(null, null);
            int opnum = in.readUnsignedShort(null, null);
            Uuid object = ((pdu[3] & header.getValue(RpcChannel.OBJECT_UUID)) != 0) ? in.readUuid(null, null) : null;
            int start = 16 + in.position();
            boolean last = (pdu[3] & header.getValue(RpcChannel.LAST_FRAGMENT)) != 0;
            int trailer = (authLength == 0 || last) ? 0 : authLength + 8 + (pdu[pdu.length - authLength - 6] & 0xff);
            if (first) {
                stub = new ByteArrayOutputStream();
            }
            stub.write(pdu, start, pdu.length - start - trailer);
            if (last) {
                MarshalReader call = new MarshalReader(littleEndian, new ByteArrayInputStream(stub.toByteArray()), NDRStream.traceStream);
                readOrpcThis(call);
                IncomingCall.dispatch(new IncomingCall(ProxyRegistry.exporter, this, call,
                        new NdrOutputStream(littleEndian, NDRStream.traceStream), opnum, callId, pdu[3] & 0xff,
                        object, object, authLength != 0 ? 1 : 0, null));
            }
        }
    }

    /** ORPCTHIS: COM version, flags, reserved, causality id, extensions. */
    private static void readOrpcThis(MarshalReader in) throws IOException {
        in.readUnsignedShort(null, null);
        in.readUnsignedShort(null, null);
        in.readULong(null, null);
        in.readULong(null, null);
        in.readBytes(16, null);
        if (in.readULong(null, null) != 0) {
            Rpc.skipExtents(in);
        }
    }

    public void closed() {
    }

    /** Writes the ORPCTHAT that starts each response: no flags, no extensions. */
    static void writeResult(NdrOutputStream out, AutomationException error) throws IOException {
        out.writeULong(0L, null, null);
        out.writeULong(0L, null, null);
    }

    void sendResponse(NdrOutputStream results, long callId, int requestFlags, long authContext) throws IOException {
        IRpcCommonHeader header = (IRpcCommonHeader) InternalInstanciator.getObj(this);
        byte[] body = results.getBuffer();
        int room = RpcChannel.MAX_FRAGMENT - 24;
        int offset = 0;
        do {
            int length = Math.min(room, body.length - offset);
            int flags = (offset == 0 ? header.getValue(RpcChannel.FIRST_FRAGMENT) : 0)
                    | (offset + length == body.length ? header.getValue(RpcChannel.LAST_FRAGMENT) : 0);
            NdrOutputStream pdu = new NdrOutputStream(littleEndian, null);
            new RpcAuthVerifier(header.getValue(RpcChannel.RESPONSE), flags, callId).writeTo(pdu);
            pdu.writeUInt32(body.length - offset, null, null);
            pdu.writeInt16(contextId, null, null);
            pdu.writeByte(0, null, null);
            pdu.writeByte(0, null, null);
            pdu.writeBytes(body, offset, length, null);
            send(pdu.getBuffer(), 0);
            offset += length;
        } while (offset < body.length);
    }

    void sendFault(HResultException fault, long callId, int requestFlags) {
        try {
            IRpcCommonHeader header = (IRpcCommonHeader) InternalInstanciator.getObj(this);
            NdrOutputStream pdu = new NdrOutputStream(littleEndian, null);
            new RpcAuthVerifier(header.getValue(RpcChannel.FAULT), header.getValue(RpcChannel.FIRST_AND_LAST), callId).writeTo(pdu);
            pdu.writeUInt32(32L, null, null);
            pdu.writeInt16(contextId, null, null);
            pdu.writeByte(0, null, null);
            pdu.writeByte(0, null, null);
            pdu.writeUInt32(fault.getCode(), null, null);
            pdu.writeUInt32(0L, null, null);
            send(pdu.getBuffer(), 0);
        } catch (IOException e) {
            Log.logWarning(Messages.translate(Messages.UNEXPECTED_IO_EXCEPTION_WHILE_HANDLING_A_REQUEST, e));
        }
    }

    private void send(byte[] pdu, int authLength) throws IOException {
        RpcAuthVerifier.writeLengths(pdu, pdu.length, authLength, littleEndian);
        synchronized (out) {
            out.write(pdu);
            out.flush();
        }
    }

    public String toString() {
        return "connection from " + peerHost + ":" + peerPort + " to " + (localHosts.length > 0 ? localHosts[0] : "") + ":" + localPort;
    }
}
