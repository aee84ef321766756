package weblogic.security.SSL;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.RandomBitsSource;
import weblogic.security.Utils;


/**
 * ClientHello is sent to express the <code>Client</code>'s
 *sequence and options when it is initiating an exchange.
 */

/*
  struct {
      ProtocolVersion client_version;
      Random random;
      SessionIDs session_id;
      CipherSuite cipher_suites<2..2^16-1> ;
      CompressionMethod compression_methods<1..2^8-1> ;
  } ClientHello;
*/

final class ClientHello extends HandshakeMessage {

    /**
     * The ProtocolVersion that the client holds to
     */
    public ProtocolVersion version = new ProtocolVersion();


    /**
     * The client's random value
     */
    public Random random;

    /**
     * Cookie, for resuming sessions
     */
    public SessionID sessionID;

    /**
     * List of usable ciphersuites
     */
    public short[] cipherSuites;


    /**
     * List of usable compression methods
     */
    public byte[] compressionMethods;


    public ClientHello() {
      random = new Random();
      sessionID = new SessionID();
      cipherSuites = new short[0];
      compressionMethods = new byte[] {};
    }


  public ClientHello(short[] cipherSuites,
              RandomBitsSource rbs,
              SessionID id) {

    this.random = new Random(rbs);
    if (id == null)
       this.sessionID = new SessionID();
    else
       this.sessionID = id;

    this.cipherSuites = new short[cipherSuites.length];
    System.arraycopy(cipherSuites, 0, this.cipherSuites, 0, cipherSuites.length);
    this.compressionMethods = new byte[1];
    this.compressionMethods[0] = 0x00; // NULL comression
  }


    public void output(OutputStream os)
    throws IOException {

        Utils.output24bit(length()-3, os);

        version.output(os);
        random.output(os);
        sessionID.output(os);

        Utils.output((short)(2*cipherSuites.length), os);
        for (int i=0; i < cipherSuites.length; i++)
            Utils.output(cipherSuites[i], os);

        os.write((byte)compressionMethods.length);
        os.write(compressionMethods);
    }


    /**
     * Parses a ClientHello into its component ProtocolVersion,
     * Random, SessionID, CipherSuite vector, and CompressionMethod
     * vector.
     *
     */
    public void input(InputStream is)
    throws IOException {

        byte[] buf = new byte[Utils.input24bit(is)];
        Utils.inputByteArray(buf, is);
	ByteArrayInputStream iis = new ByteArrayInputStream(buf);


        version.input(iis);
        random.input(iis);
        sessionID.input(iis);

        cipherSuites = new short[Utils.inputShort(iis)/2];
	for (int i=0; i < cipherSuites.length; i++)
            cipherSuites[i] = Utils.inputShort(iis);

        compressionMethods = new byte[Utils.inputByte(iis)];
	for (int i=0; i < compressionMethods.length; i++)
            compressionMethods[i] = Utils.inputByte(iis);
    }


    public int length() {
        return 3+  version.length() +
                   random.length() +
                   sessionID.length() +
                   2 + 2*cipherSuites.length +
                   1 + compressionMethods.length;
    }

    /**
     * Return contents in readable form
     */
    public String toString() {
      String result = "Version = "+version+", random = "+random+
                      ", sessionID = "+sessionID+", cipherSuites = "
                      +cipherSuites.length+" {";
      for (int i=0; i < cipherSuites.length; i++) {
         result+= Integer.toString(cipherSuites[i],16);
         if (i < cipherSuites.length-1)
            result += ", ";
         else
            result += "}, ";
       }
       result += "compressionMethods = "+compressionMethods.length+" {";
      for (int i=0; i < compressionMethods.length; i++) {
         result+= Integer.toString(compressionMethods[i], 16);
         if (i < compressionMethods.length-1)
            result += ", ";
         else
            result += "}";
      }
      return result;
    }



/* end class */
}
