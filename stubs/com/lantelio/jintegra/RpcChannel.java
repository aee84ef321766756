// Small replacement for the COM bridge's RPC channel (bundled outside library, missing here), written
// from its callers: a connection-oriented DCE RPC association over TCP to one address, bound to an
// interface (bind, then alter context when the interface changes), that sends request PDUs and
// gathers the response fragments. PDU types and flags come from the header table that
// InternalInstanciator hands out, so nothing is sent before that table is given.
package com.lantelio.jintegra;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Hashtable;

final class RpcChannel implements RpcPdu {
    /** Indices into the PDU header table. */
    static final int REQUEST = 0;
    static final int RESPONSE = 2;
    static final int FAULT = 3;
    static final int BIND = 11;
    static final int ALTER_CONTEXT = 14;
    static final int FIRST_FRAGMENT = 25;
    static final int LAST_FRAGMENT = 21;
    static final int OBJECT_UUID = 24;
    static final int FIRST_AND_LAST = 26;

    static final int MAX_FRAGMENT = 5840;
    private static final int REQUEST_HEADER = 24;

    private static Hashtable channels = new Hashtable();
    private static Hashtable links = new Hashtable();
    private static long nextCallId = 1;

    private ObjectAddress address;
    private Uuid interfaceId;
    private Uuid boundInterface;
    private int contextId;
    private Socket socket;
    private DataInputStream in;
    private OutputStream out;

    private RpcChannel(ObjectAddress address, Uuid interfaceId) {
        this.address = address;
        this.interfaceId = interfaceId;
    }

    static RpcChannel getChannel(ObjectAddress address, Uuid interfaceId, AuthInfo credentials) {
        ObjectAddress target = links.containsKey(address) ? (ObjectAddress) links.get(address) : address;
        String key = target + "/" + interfaceId;
        synchronized (channels) {
            RpcChannel channel = (RpcChannel) channels.get(key);
            if (channel == null) {
                channel = new RpcChannel(target, interfaceId);
                channels.put(key, channel);
            }
            return channel;
        }
    }

    static RpcChannel open(RpcEndpoint endpoint, Uuid interfaceId, AuthInfo credentials) {
        return getChannel((ObjectAddress) endpoint, interfaceId, credentials);
    }

    /** Channels to address go to reachableAs, the address the same host was reached at. */
    static void linkAddresses(ObjectAddress address, ObjectAddress reachableAs) {
        if (!address.equals(reachableAs)) {
            links.put(address, reachableAs);
        }
    }

    synchronized void setInterfaceId(Uuid interfaceId) {
        this.interfaceId = interfaceId;
    }

    private static synchronized long nextCallId() {
        return nextCallId++;
    }

    /** Sends a request with the given stub data and returns a reader of the response's stub data. */
    synchronized MarshalReader call(int opnum, Uuid object, byte[] stub) throws IOException {
        IRpcCommonHeader header = (IRpcCommonHeader) InternalInstanciator.getObj(this);
        if (boundInterface == null || !boundInterface.equals(interfaceId)) {
            bind(header);
        }
        long callId = nextCallId();
        int room = MAX_FRAGMENT - REQUEST_HEADER - (object != null ? 16 : 0);
        int offset = 0;
        do {
            int length = Math.min(room, stub.length - offset);
            int flags = (offset == 0 ? header.getValue(FIRST_FRAGMENT) : 0)
                    | (offset + length == stub.length ? header.getValue(LAST_FRAGMENT) : 0)
                    | (object != null ? header.getValue(OBJECT_UUID) : 0);
            NdrOutputStream pdu = new NdrOutputStream(true, null);
            new RpcAuthVerifier(header.getValue(REQUEST), flags, callId).writeTo(pdu);
            pdu.writeUInt32(stub.length - offset, null, null);
            pdu.writeInt16(contextId, null, null);
            pdu.writeInt16(opnum, null, null);
            if (object != null) {
                pdu.writeUuid(object, null);
            }
            pdu.writeBytes(stub, offset, length, null);
            send(pdu.getBuffer());
            offset += length;
        } while (offset < stub.length);

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        boolean littleEndian;
        byte[] fragment;
        do {
            fragment = receive();
            littleEndian = RpcAuthVerifier.hasPaddingFlag(fragment);
            MarshalReader reader = new MarshalReader(littleEndian, new ByteArrayInputStream(fragment, 16, fragment.length - 16), null);
            reader.readULong(null, null);
            reader.readUnsignedShort(null, null);
            reader.readUnsignedByte(null, null);
            reader.readUnsignedByte(null, null);
            if (RpcAuthVerifier.getPacketType(fragment) == header.getValue(FAULT)) {
                throw new AutomationException(reader.readULong(null, null));
            }
            body.write(fragment, REQUEST_HEADER, fragment.length - REQUEST_HEADER);
        } while ((fragment[3] & header.getValue(LAST_FRAGMENT)) == 0);
        return new MarshalReader(littleEndian, new ByteArrayInputStream(body.toByteArray()), NDRStream.traceStream);
    }

    /** Binds the connection (opened first if need be) to the current interface. */
    private void bind(IRpcCommonHeader header) throws IOException {
        boolean alter = boundInterface != null;
        RpcBind bind = alter ? new RpcAlterContext(interfaceId, ++contextId, nextCallId())
                : new RpcBind(interfaceId, contextId, nextCallId());
        NdrOutputStream pdu = new NdrOutputStream(true, null);
        bind.writeTo(pdu);
        if (socket == null) {
            socket = new Socket(address.getHost(), address.getPort());
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
        }
        send(pdu.getBuffer());
        byte[] reply = receive();
        boolean littleEndian = RpcAuthVerifier.hasPaddingFlag(reply);
        MarshalReader reader = new MarshalReader(littleEndian, new ByteArrayInputStream(reply, 16, reply.length - 16), null);
        RpcAuthVerifier verifier = new RpcAuthVerifier(RpcAuthVerifier.getPacketType(reply), reply[3],
                RpcAuthVerifier.readCallId(reply, littleEndian), reply.length, 0);
        if (alter) {
            new RpcPlainRequest(reader, verifier);
        } else {
            new RpcAuthRequest(reader, verifier, null);
        }
        boundInterface = interfaceId;
    }

    private void send(byte[] pdu) throws IOException {
        RpcAuthVerifier.writeLengths(pdu, pdu.length, 0, true);
        out.write(pdu);
        out.flush();
    }

    private byte[] receive() throws IOException {
        return readFragment(in);
    }

    /** Reads one PDU fragment: the 16-byte common header gives the fragment's length. */
    static byte[] readFragment(InputStream stream) throws IOException {
        DataInputStream data = new DataInputStream(stream);
        byte[] header = new byte[16];
        data.readFully(header);
        int length = RpcAuthVerifier.readFragmentLength(header, RpcAuthVerifier.hasPaddingFlag(header));
        byte[] fragment = new byte[Math.max(length, 16)];
        System.arraycopy(header, 0, fragment, 0, 16);
        data.readFully(fragment, 16, fragment.length - 16);
        return fragment;
    }
}
