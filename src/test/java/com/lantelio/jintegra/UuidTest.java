package com.lantelio.jintegra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;

public class UuidTest {

    @Test
    public void textAndNdrBytes() throws Exception {
        Uuid uuid = new Uuid("4D9F4AB8-7D1C-11CF-861E-0020AF6E7C57");
        assertEquals("4d9f4ab8-7d1c-11cf-861e-0020af6e7c57", uuid.toString());
        // time_low, time_mid and time_hi little-endian, then clock sequence and node as they stand
        assertArrayEquals(new byte[] {(byte) 0xb8, 0x4a, (byte) 0x9f, 0x4d, 0x1c, 0x7d, (byte) 0xcf, 0x11,
                (byte) 0x86, 0x1e, 0x00, 0x20, (byte) 0xaf, 0x6e, 0x7c, 0x57}, uuid.getBytes());
        assertEquals(uuid, new Uuid("4d9f4ab8-7d1c-11cf-861e-0020af6e7c57"));
        assertEquals(uuid.hashCode(), new Uuid("4d9f4ab8-7d1c-11cf-861e-0020af6e7c57").hashCode());
        assertNotEquals(uuid, new Uuid("00000000-0000-0000-c000-000000000046"));
    }

    @Test
    public void streamFieldsAreUnsigned() throws Exception {
        boolean legacy = Uuid.legacyFormat;
        Uuid.legacyFormat = true; // the fields' hex digits run together
        try {
            byte[] b = {0x4d, (byte) 0x9f, 0x4a, (byte) 0xb8, (byte) 0xfd, 0x1c, (byte) 0x81, (byte) 0xcf,
                    (byte) 0x86, (byte) 0x9e, 0x10, 0x20, (byte) 0xaf, 0x6e, 0x7c, 0x57};
            assertEquals("4d9f4ab8fd1c81cf869e1020af6e7c57",
                    new Uuid(new DataInputStream(new ByteArrayInputStream(b))).toString());
        } finally {
            Uuid.legacyFormat = legacy;
        }
    }
}
