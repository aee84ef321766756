package weblogic.security.SSL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.CipherException;
import weblogic.security.CoderException;
import weblogic.security.MessageDigest;
import weblogic.security.MessageDigestUtils;
import weblogic.security.RSApkcs1;
import weblogic.security.Utils;
import weblogic.security.WLMessageDigest;
import weblogic.utils.Hex;


/** A CertificateVerify message is sent from the client to the server.
    It carries the MD5 and SHA hashes of the handshake messages and
    the master secret, signed with the client's private key.
*/

/*

    struct {
          Signature signature;
    } CertificateVerify;
*/

final class CertificateVerify extends HandshakeMessage {

    SSLState state;


    MessageDigest md5;
    MessageDigest sha;
    MessageDigest mdein;

    /**
     * Computes the MD5 and SHA hashes from copies of the handshake
     * digests in the state and the master secret, so it must be
     * instantiated after all preceding handshake messages.
     */
    public CertificateVerify(SSLState state) {
	this.state = state;

	byte[] pad1 = new byte[48];
	byte[] pad2 = new byte[48];
	Utils.setArray(pad1, (byte)0x36);
	Utils.setArray(pad2, (byte)0x5c);

	MessageDigest fullHash1;
	MessageDigest fullHash2;

	fullHash1 = (MessageDigest) state.md5Handshake.clone();

	md5 = WLMessageDigest.getInstance("MD5");

	fullHash1.update(state.masterSecret);
	fullHash1.update(pad1);

	md5.update(state.masterSecret);
	md5.update(pad2);
	md5.update(fullHash1.digest());

    pad1 = new byte[40];
    pad2 = new byte[40];
    Utils.setArray(pad1, (byte)0x36);
    Utils.setArray(pad2, (byte)0x5c);

    fullHash2 = (MessageDigest) state.shaHandshake.clone();

    sha = WLMessageDigest.getInstance("SHA");

    fullHash2.update(state.masterSecret);
    fullHash2.update(pad1);

    sha.update(state.masterSecret);
    sha.update(pad2);
    sha.update(fullHash2.digest());
    }




    public void output(OutputStream os)
    throws IOException {

      RSApkcs1 rsa;
      try {
        rsa = new RSApkcs1();
        rsa.setEncryptionKey(state.clientCert.getPrivateKey());

	ByteArrayOutputStream hashes = new ByteArrayOutputStream();
        hashes.write(md5.digest());
	hashes.write(sha.digest());
        byte[] toOut = rsa.encrypt(hashes.toByteArray());

        Utils.output24bit(length()-3, os);
        Utils.output((short)toOut.length, os);
	os.write(toOut);

      } catch (CoderException ex) {
	throw new IOException(ex.toString());
      }
    }


  public void input(InputStream is)
  throws IOException {

    Utils.input24bit(is); // message length, not needed
    byte[] encryptedSig = new byte[Utils.inputShort(is)];
    Utils.inputByteArray(encryptedSig, is);

    //decrypt the client's signature and compare it with our own hashes

    try {
      RSApkcs1 rsa = new RSApkcs1();
      rsa.setDecryptionKey(state.clientCert.getPublicKey());

      byte[] signatureBytes = rsa.decrypt(encryptedSig);
      ByteArrayInputStream signature = new ByteArrayInputStream(signatureBytes);
      byte[] md5bs = new byte[16]; Utils.inputByteArray(md5bs, signature);
      byte[] shabs = new byte[20]; Utils.inputByteArray(shabs, signature);

      if ((! MessageDigestUtils.isEqual(md5.digest(), md5bs)) ||
          (! MessageDigestUtils.isEqual(sha.digest(), shabs)) ||
          signature.available() != 0 ) {
	System.out.println("CertificateVerify.md5 error____________________________");
	System.out.println(" our computed md5 is\n"+Hex.dump(md5.digest()));
	System.out.println(" the actual is\n"+Hex.dump(md5bs));
        throw new CipherException("Invalid signature");
      }

      if (SSLState.debug)
	SSLState.println("Valid client signature");
    } catch (CoderException ex) {
      if (SSLState.debug)
        ex.printStackTrace();
      state.socket.sendAlert(Alert.fatal, Alert.handshake_failure);
      IOException exx = new IOException(ex.toString());
      state.socket.abort(exx);
      throw exx;
    }
  }

    public int length() {
        return 3+2+state.clientCert.getPublicKey().modulusLength();
    }


    public String toString() {
      return new StringBuffer("MD5 = ").append(md5).append(", SHA = ").append(sha).toString();
    }


/* end class */
}
