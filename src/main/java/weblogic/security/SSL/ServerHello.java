/*
 * Carries the server's handshake reply: protocol version, server random, session ID, chosen cipher
 * suite and compression method. output writes them after a 24-bit body length and input reads them
 * back in the same order. The rng constructor creates a fresh random and fixes compression at 0;
 * the no-argument constructor builds empty parts for input to fill.
 */
package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.RandomBitsSource;
import weblogic.security.Utils;

final class ServerHello extends HandshakeMessage
{
    public ProtocolVersion version;
    public Random random;
    public SessionID sessionID;
    public short cipherSuite;
    public byte compressionMethod;

    public ServerHello()
    {
        version = new ProtocolVersion();
        random = new Random();
        sessionID = new SessionID();
    }


    public ServerHello( short cipherSuite, SessionID sessionID, RandomBitsSource rng )
    {
        version = new ProtocolVersion();
        random = new Random( rng );
        this.sessionID = sessionID;
        this.cipherSuite = cipherSuite;
        compressionMethod = 0;
    }

    public void output( OutputStream out ) throws IOException
    {
        // length() counts the 3-byte header, so subtracting 3 writes only the body length.
        Utils.output24bit( length() - 3, out );

        version.output( out );
        random.output( out );
        sessionID.output( out );
        Utils.output( cipherSuite, out ); 
        out.write( (int) compressionMethod );
    }


    public void input( InputStream in ) throws IOException
    {
        // The incoming length is read and discarded, and each field then parses itself.
        Utils.input24bit( in );

        version.input( in );
        random.input( in );
        sessionID.input( in );
        cipherSuite = Utils.inputShort( in );
        compressionMethod = Utils.inputByte( in );
    }


    public int length()
    {
	// 3-byte length header, 2 bytes for the cipher suite, 1 for the compression method
        return 3 + version.length() + random.length() + sessionID.length() + 2 + 1;
    }


    public String toString()
    {
        return "Version = " + version + ", sessionID = " + sessionID +
               ", cipherSuite = " + cipherSuite +
               ", compressionMethod = " + compressionMethod +
               ", random = " + random;
    }
}
