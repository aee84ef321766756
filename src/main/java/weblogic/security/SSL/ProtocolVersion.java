/*
 * Reads and writes the two-byte major and minor version, which defaults to 3.0, and prints it as
 * major.minor.
 */
package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Streamable;
import weblogic.security.Utils;

/** The protocol version, SSL 3.0 unless read otherwise. */
final class ProtocolVersion implements Streamable {
    public int major = 3;
    public int minor = 0;

    public void output(OutputStream os) throws IOException {
        os.write(major);
        os.write(minor);
    }

    public void input(InputStream is) throws IOException {
        // Masking keeps each part in 0 to 255.
        major = Utils.inputByte(is) & 0xff;
        minor = Utils.inputByte(is) & 0xff;
    }

    public int length() {
        return 2;
    }

    public String toString() {
        return major + "." + minor;
    }
}
