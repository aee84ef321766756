/*
 * Marks the end of the server's hello messages; it has no body, so it writes and reads only a zero
 * 24-bit length.
 */
package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Utils;

final class ServerHelloDone extends HandshakeMessage
{
    public ServerHelloDone()
    {}


    public void output( OutputStream out )
    throws IOException
    {
        Utils.output24bit( length() - 3, out );
    }


    public void input( InputStream in ) throws IOException
    {
        Utils.input24bit( in );
    }


    public int length()
    {
        // Only the 3-byte length header; the body is empty.
        return 3;
    }


    public String toString()
    {
        return "";
    }
}
