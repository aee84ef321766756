/*
 * Encrypts or decrypts byte ranges in place by XORing each byte with a repeating key byte and the
 * previous plaintext byte. count and last are shared by both methods, so one instance should carry
 * one direction of a stream, called in stream order.
 */
package weblogic.jdbc.mssqlserver4;

/*
 * Xor cipher chained on the previous plaintext byte.
 */
public final class XorCryptographer extends Cryptographer {

    public XorCryptographer(String s) {
        int len = s.length();
        key = new byte[len];
        s.getBytes(0,len,key,0);
    }

    public XorCryptographer() {
        this("R1@t5&*43,.:{=zDy)_y+}]|y&7k5/#3gt,{szq!`:+");
    }

    public void encrypt(byte[] buf, int offset, int len) {
        for (int i=offset; i<offset+len; ++i) {
            byte b = buf[i];
            buf[i] ^= (key[count++%key.length] ^ last);
            last = b;
        }
    }

    public void decrypt(byte[] buf, int offset, int len) {
        for (int i=offset; i<offset+len; ++i) {
            buf[i] ^= (last ^ key[count++%key.length]);
            last = buf[i];
        }
    }

    private byte[] key = null;
    private int count = 0;
    private byte last = (byte)'ã';	/* whichever, just a starting value */
}
