package com.lantelio.jintegra;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** NDR encoding: byte order, alignment of each value to its size, conformant strings, DECIMAL. */
public class NdrOutputStreamTest {

    private static String hex(NdrOutputStream out) {
        StringBuffer sb = new StringBuffer();
        byte[] bytes = out.getBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(Integer.toHexString((bytes[i] & 0xff) | 0x100).substring(1));
        }
        return sb.toString();
    }

    @Test
    public void alignedValuesInBothByteOrders() throws Exception {
        NdrOutputStream le = new NdrOutputStream(true, null);
        NdrOutputStream be = new NdrOutputStream(false, null);
        for (int i = 0; i < 2; i++) {
            NdrOutputStream out = (i == 0) ? le : be;
            out.writeByte(0x7f, null, null);
            out.writeInt16(0x1234, null, null);
            out.writeUInt32(0xcafebabeL, null, null);
            out.writeAlignedUInt64(0x0102030405060708L, null, null);
            out.writeByte(1, null, null);
            out.writeDouble(1.0, null, null);
        }
        assertEquals("7f003412" + "bebafeca" + "0807060504030201" + "01000000" + "00000000" + "000000000000f03f", hex(le));
        assertEquals("7f001234" + "cafebabe" + "0102030405060708" + "01000000" + "00000000" + "3ff0000000000000", hex(be));
    }

    @Test
    public void bstrIsConformantVaryingArrayOfWideChars() throws Exception {
        NdrOutputStream out = new NdrOutputStream(true, null);
        out.writeByte(0, null, null);
        out.writeBstr("Hi", null);
        assertEquals("00000000" + "02000000" + "04000000" + "02000000" + "48006900", hex(out));
        out = new NdrOutputStream(true, null);
        out.writeBstr(null, null);
        assertEquals("00000000" + "ffffffff" + "00000000", hex(out));
    }

    @Test
    public void decimalAndUuid() throws Exception {
        NdrOutputStream out = new NdrOutputStream(true, null);
        out.writeDecimal(new BigDecimal("-1.5"), "");
        assertEquals("0e00" + "01" + "80" + "00000000" + "0f00000000000000", hex(out));
        out = new NdrOutputStream(true, null);
        out.writeByte(1, null, null);
        out.writeUuid(InterfaceIds.IID_IDISPATCH, "");
        assertEquals("01000000" + "00040200" + "0000" + "0000" + "c000000000000046", hex(out));
    }

    @Test
    public void decimalWithNegativeScaleIsWrittenAsWholeNumber() throws Exception {
        NdrOutputStream out = new NdrOutputStream(true, null);
        out.writeDecimal(new BigDecimal("100").stripTrailingZeros(), "");
        assertEquals("0e00" + "00" + "00" + "00000000" + "6400000000000000", hex(out));
    }
}
