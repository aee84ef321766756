package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.io.InputStream;

/**
 * Converts a single byte ASCII stream into a two byte Unicode string.
 */
public final class UnicodeInputStream extends InputStream {

    /**
     * @param in the ASCII stream to wrap for unicode conversion
     */
    public UnicodeInputStream(InputStream in) {
	stream = in;
    }

    private InputStream stream = null;
    private int buffer = -1;	/* will never contain bytes > 0xff */

    public int read() throws IOException {
	if (buffer == -1) {
	    buffer = stream.read();
	    return buffer == -1 ? -1 : 0;
	}
	else {
	    int returnBuffer = buffer;
	    buffer = -1;
	    return returnBuffer;
	}
    }

    // Counts two bytes for every byte of the underlying stream.
    public int available() throws IOException {
	return (buffer != -1 ? 1 : 0) + stream.available()*2;
    }
}
