package weblogic.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;

import org.junit.Test;

/** The security helpers and the digest factory. */
public class UtilsAndDigestsTest {
    @Test
    public void hexWordsAndStreamsRoundTrip() throws Exception {
        byte[] b = {0x00, 0x7f, (byte) 0x80, (byte) 0xff, 0x12};
        assertEquals("007f80ff12", Utils.toHexString(b));
        assertArrayEquals(b, Utils.fromHexString("007f80ff12"));
        assertEquals(0x12345678, Utils.bytesToWord((byte) 0x12, (byte) 0x34, (byte) 0x56, (byte) 0x78));
        assertArrayEquals(new byte[] {0x12, 0x34, 0x56, 0x78}, Utils.wordToBytes(0x12345678));
        assertEquals(3, Utils.rotl(0x80000001, 1));
        assertEquals(0x80000001, Utils.rotr(3, 1));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Utils.outputWord(0xcafebabe, out);
        Utils.output24bit(0x010203, out);
        Utils.outputShort((short) -2, out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(0xcafebabe, Utils.inputWord(in));
        assertEquals(0x010203, Utils.input24bit(in));
        assertEquals(-2, Utils.inputShort(in));
        try {
            Utils.inputByte(in);
            fail("read past the end");
        } catch (EOFException expected) {
        }
        // a Bignum with its top bit set counts one length byte less than its two's complement form
        assertEquals(1, Utils.length(new weblogic.math.Bignum(new byte[] {(byte) 0x80}, true)));
    }

    @Test
    public void digestsMatchTheJdkAndClonesAreIndependent() throws Exception {
        String[][] names = {{"MD5", "MD5"}, {"SHA", "SHA-1"}, {"md2", "MD2"}};
        byte[] data = "The quick brown fox".getBytes("US-ASCII");
        for (int i = 0; i < names.length; i++) {
            MessageDigest md = WLMessageDigest.getInstance(names[i][0]);
            md.update(data, 0, 4);
            MessageDigest copy = (MessageDigest) md.clone();
            md.update(data, 4, data.length - 4);
            assertArrayEquals(names[i][0], java.security.MessageDigest.getInstance(names[i][1]).digest(data), md.digest());
            assertArrayEquals(java.security.MessageDigest.getInstance(names[i][1]).digest("The ".getBytes()), copy.digest());
        }
        try {
            WLMessageDigest.getInstance("SHA-256");
            fail("unknown digest accepted");
        } catch (weblogic.utils.AssertionError expected) {
        }
    }
}
