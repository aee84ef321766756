/*
 * Adapts an InputSSLIO source to the java.io.InputStream API, passing available and array reads
 * straight through to it.
 */
package com.zalmerix.io;

import java.io.IOException;
import java.io.InputStream;

public class InputSSLIOStreamWrapper
    extends InputStream
{
    private InputSSLIO in;


    public InputSSLIOStreamWrapper(InputSSLIO in)
    {
        this.in = in;
    }

    public int available() throws IOException
    {
        return in.available();
    }

    public int read() throws IOException
    {
        byte buf[] = new byte[1];
        // Masking with 255 turns a byte value of -1 into 255, so it can't be mistaken for the
        // end-of-stream result.
        return (read(buf) != -1 ? buf[0] & 255 : -1);
    }

    public int read(byte buf[]) throws IOException
    {
        return in.read(buf);
    }

    public int read(byte buf[], int offset, int nbytes) throws IOException
    {
        return in.read(buf, offset, nbytes);
    }
}
