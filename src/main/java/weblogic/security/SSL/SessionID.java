/*
 * Holds a session ID as raw bytes, written as a one-byte length followed by the bytes. IDs compare
 * and hash by content, so two objects read from the same bytes are equal.
 */
package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import weblogic.security.RandomBitsSource;
import weblogic.security.Streamable;
import weblogic.security.Utils;

/** A session ID of up to 32 bytes, written with a one-byte length; the empty ID means none. */
public final class SessionID implements Streamable, Serializable {
    public byte[] id;

    public SessionID() {
        id = new byte[0];
    }

    public SessionID(RandomBitsSource rbs) {
        // A fresh ID is always the full 32 bytes, filled from the given random source.
        id = new byte[32];
        rbs.randomBytes(id);
    }

    public void output(OutputStream os) throws IOException {
        // write(int) keeps only the low 8 bits of the length, so the length byte is right only for
        // IDs of at most 255 bytes.
        os.write(id.length);
        os.write(id);
    }

    public void input(InputStream is) throws IOException {
        // The mask reads the length byte as 0 to 255, so a byte 0xA0 gives 160, which the check
        // rejects, rather than a negative array size.
        int len = Utils.inputByte(is) & 0xff;
        if (len > 32)
            throw new IOException("Session ID longer than 32 bytes");
        id = new byte[len];
        Utils.inputByteArray(id, is);
    }

    public int length() {
        // One length byte plus the ID bytes, so the empty ID takes 1 byte.
        return 1 + id.length;
    }

    public boolean equals(Object o) {
        return o instanceof SessionID && java.util.Arrays.equals(id, ((SessionID) o).id);
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(id);
    }

    public String toString() {
        return Utils.toHexString(id);
    }
}
