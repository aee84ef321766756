package weblogic.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** An object with a byte form that it writes and reads itself. */
public interface Streamable {
    void output(OutputStream out) throws IOException;

    void input(InputStream in) throws IOException;

    /** The number of bytes output writes. */
    int length();
}
