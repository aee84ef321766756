/*
 * Builds and serializes the 32-byte hello random: a 32-bit Unix time in seconds, then 28 bytes
 * from the given RandomBitsSource. The no-argument constructor leaves both zero until input fills
 * them.
 */
package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.RandomBitsSource;
import weblogic.security.Streamable;
import weblogic.security.Utils;

/** A hello random: four bytes of time in seconds followed by 28 random bytes. */
final class Random implements Streamable {
    public int gmtUnixTime;
    public byte[] randomBytes = new byte[28];

    public Random() {
    }

    public Random(RandomBitsSource rbs) {
        // Milliseconds are divided down to seconds and then truncated to an int.
        gmtUnixTime = (int) (System.currentTimeMillis() / 1000);
        rbs.randomBytes(randomBytes);
    }

    public void output(OutputStream os) throws IOException {
        Utils.output(gmtUnixTime, os);
        os.write(randomBytes);
    }

    public void input(InputStream is) throws IOException {
        gmtUnixTime = Utils.inputWord(is);
        Utils.inputByteArray(randomBytes, is);
    }

    public int length() {
        return 32;
    }

    public String toString() {
        return Utils.toHexString(Utils.toBytes(this));
    }
}
