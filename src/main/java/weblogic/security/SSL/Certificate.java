/*
 * Holds a certificate chain body as one opaque block: input reads a 24-bit length and then that
 * many bytes, output writes the same two pieces, and length adds the 3-byte prefix.
 */
package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Utils;


/**
 * Manage exchange of certificates, i.e.
 * "any information to authenticate one's public key".
 */

/*

  opaque ASN.1Cert<2^24-1>;

  struct {
      ASN.1Cert certificate_list<0..2^24-1>;
  } CertificateChain;
*/

final class Certificate extends HandshakeMessage {

    /**
     * Keep equal to content.length, since output writes len as the prefix but writes all of
     * content.
     */
    public int len=0;
    public byte[] content;

    public Certificate() {
      content = new byte[len];
    }

    public void output(OutputStream os)
    throws IOException {
        Utils.output24bit(len, os);
        os.write(content);
    }

    public void input(InputStream is)
    throws IOException {
      len = Utils.input24bit(is);
      content = new byte[len];
      Utils.inputByteArray(content, is);
    }

    public int length() {
        // For example, 1000 content bytes give 1003.
        return 3 + len;
    }

    public String toString() {
        return new StringBuffer("Length = ").append(len).toString();
    }

}
