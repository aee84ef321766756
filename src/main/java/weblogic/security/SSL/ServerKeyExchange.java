package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Utils;

/**
 * The server's temporary RSA key for export suites: modulus and exponent as Biguints, then the
 * signature over the client and server randoms and the key.
 */
final class ServerKeyExchange extends HandshakeMessage {
    public Biguint modulus = new Biguint();
    public Biguint exponent = new Biguint();
    public byte[] signature = new byte[0];

    public void output(OutputStream os) throws IOException {
        Utils.output24bit(length() - 3, os);
        modulus.output(os);
        exponent.output(os);
        Utils.output((short) signature.length, os);
        os.write(signature);
    }

    public void input(InputStream is) throws IOException {
        Utils.input24bit(is);
        modulus.input(is);
        exponent.input(is);
        signature = new byte[Utils.inputShort(is) & 0xffff];
        Utils.inputByteArray(signature, is);
    }

    public int length() {
        return 3 + modulus.length() + exponent.length() + 2 + signature.length;
    }
}
