package com.lantelio.jintegra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The fields of a PDU's 16-byte common header, read and written in the byte order its data representation gives. */
public class RpcAuthVerifierTest {

    private static byte[] header(boolean littleEndian) {
        // version 5.0, request, first and last fragment, data representation, lengths 0x0118 and 0x0010, call id 0x01020304
        byte[] h = {5, 0, 0, 3, 0, 0, 0, 0, 0x01, 0x18, 0x00, 0x10, 0x01, 0x02, 0x03, 0x04};
        if (littleEndian) {
            h = new byte[] {5, 0, 0, 3, 0x10, 0, 0, 0, 0x18, 0x01, 0x10, 0x00, 0x04, 0x03, 0x02, 0x01};
        }
        return h;
    }

    @Test
    public void readsTypeByteOrderLengthAndCallId() throws Exception {
        for (int i = 0; i < 2; i++) {
            boolean le = (i == 0);
            byte[] h = header(le);
            assertEquals(0, RpcAuthVerifier.getPacketType(h));
            assertEquals(le, RpcAuthVerifier.hasPaddingFlag(h));
            assertEquals(0x118, RpcAuthVerifier.readFragmentLength(h, le));
            assertEquals(0x01020304L, RpcAuthVerifier.readCallId(h, le));
        }
        byte[] bind = header(true);
        bind[2] = 11;
        assertEquals(11, RpcAuthVerifier.getPacketType(bind));
        assertFalse(RpcAuthVerifier.hasPaddingFlag(header(false)));
    }

    @Test
    public void writesLengthsInPlace() throws Exception {
        byte[] h = header(true);
        RpcAuthVerifier.writeLengths(h, 0x2345, 0x20, true);
        assertEquals(0x2345, RpcAuthVerifier.readFragmentLength(h, true));
        assertEquals(0x20, h[10]);
        assertEquals(0x01020304L, RpcAuthVerifier.readCallId(h, true));
        h = header(false);
        RpcAuthVerifier.writeLengths(h, 0x2345, 0x20, false);
        assertEquals(0x23, h[8]);
        assertEquals(0x45, h[9]);
        assertEquals(0x20, h[11]);
        assertTrue(RpcAuthVerifier.readFragmentLength(h, false) == 0x2345);
    }
}
