package weblogic.security.SSL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

import weblogic.security.MD5RandomBitsSource;
import weblogic.security.RSAPrivateKey;
import weblogic.security.Utils;
import weblogic.security.X509;
import weblogic.security.acl.internal.Security;

/** The legacy SSL stack's parameters, suites chosen by the licence lookup, keys and messages. */
public class LegacySSLTest {
    static byte[] data(String name) throws Exception {
        try (InputStream in = LegacySSLTest.class.getResourceAsStream("/tls/" + name)) {
            return in.readAllBytes();
        }
    }

    /** SSLParams with the licence lookup pointed at a directory that holds no licence file. */
    static SSLParams params() throws Exception {
        File home = File.createTempFile("nolicense", "");
        home.delete();
        home.mkdir();
        System.setProperty("bea.home", home.getPath());
        return new SSLParams(new SSLClientInfo());
    }

    @Test
    public void withoutALicenceOnlyExportSuitesAreOffered() throws Exception {
        SSLParams p = params();
        short[] export = {SSLParams.SSL_RSA_EXPORT_WITH_RC4_40_MD5, SSLParams.SSL_RSA_WITH_DES_CBC_SHA,
            SSLParams.SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA, SSLParams.SSL_NULL_WITH_NULL_NULL};
        assertArrayEquals(export, p.getClientCipherSuites());
        assertArrayEquals(export, p.getServerCipherSuites());
        assertFalse(SSLParams.isExportableCipherSuite(SSLParams.SSL_RSA_WITH_RC4_128_MD5));
        p.setServerCipherSuites(new String[] {"SSL_RSA_WITH_3DES_EDE_CBC_SHA", " SSL_RSA_WITH_NULL_SHA"});
        assertArrayEquals(new String[] {"SSL_RSA_WITH_3DES_EDE_CBC_SHA", "SSL_RSA_WITH_NULL_SHA"},
            p.getServerCipherSuitesStrings());
    }

    static byte[] ssl3(byte[] secret, byte[] r1, byte[] r2, int size) throws Exception {
        byte[] out = new byte[size];
        for (int i = 0; i * 16 < size; i++) {
            byte[] label = new byte[i + 1];
            Arrays.fill(label, (byte) ('A' + i));
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(label);
            sha.update(secret);
            sha.update(r1);
            sha.update(r2);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(secret);
            byte[] block = md5.digest(sha.digest());
            System.arraycopy(block, 0, out, i * 16, Math.min(16, size - i * 16));
        }
        return out;
    }

    @Test
    public void masterSecretAndKeysFollowSSL3() throws Exception {
        SSLState state = new SSLState(null, true, params());
        MD5RandomBitsSource rng = new MD5RandomBitsSource();
        rng.seed(new byte[] {1, 2, 3});
        state.clientRandom = new Random(rng);
        state.serverRandom = new Random(rng);
        byte[] pre = new byte[48];
        rng.randomBytes(pre);
        state.preMasterSecret = pre.clone();
        byte[] cr = Utils.toBytes(state.clientRandom);
        byte[] sr = Utils.toBytes(state.serverRandom);
        state.computeMasterSecret();
        assertArrayEquals(ssl3(pre, cr, sr, 48), state.masterSecret);

        state.currentCS = new CipherSpec(CipherSpec.SSL_RSA_WITH_DES_CBC_SHA);
        state.computeSecrets();
        byte[] block = ssl3(state.masterSecret, sr, cr, 2 * (20 + 8 + 8));
        assertArrayEquals(Arrays.copyOfRange(block, 0, 20), state.clientMACsecret);
        assertArrayEquals(Arrays.copyOfRange(block, 40, 48), state.clientKey);
        assertArrayEquals(Arrays.copyOfRange(block, 56, 64), state.clientIV);
        assertArrayEquals(Arrays.copyOfRange(block, 64, 72), state.serverIV);
        // the anonymous DH DES suite is no export suite either
        state.currentCS = new CipherSpec(CipherSpec.SSL_DH_anon_WITH_DES_CBC_SHA);
        state.computeSecrets();
        assertArrayEquals(Arrays.copyOfRange(block, 40, 48), state.clientKey);
        assertArrayEquals(Arrays.copyOfRange(block, 56, 64), state.clientIV);

        // the DES keys and IVs in CBC mode: the server reads what the client writes
        state.enableWriteCipher();
        SSLState server = new SSLState(null, false, params());
        server.clientKey = state.clientKey;
        server.clientIV = state.clientIV;
        byte[] text = "sixteen byte msg".getBytes();
        byte[] buf = text.clone();
        state.writeCipher.encrypt(buf, 0, buf.length);
        assertFalse(Arrays.equals(text, buf));
        server.currentCS = new CipherSpec(CipherSpec.SSL_RSA_WITH_DES_CBC_SHA);
        server.enableReadCipher();
        server.readCipher.decrypt(buf, 0, buf.length);
        assertArrayEquals(text, buf);
    }

    @Test
    public void handshakeMessagesRoundTripAndCertificateVerifyChecksTheSignature() throws Exception {
        MD5RandomBitsSource rng = new MD5RandomBitsSource();
        rng.seed(new byte[] {7});
        ClientHello hello = new ClientHello(new short[] {3, 9}, rng, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        hello.output(out);
        assertEquals(hello.length(), out.size());
        ClientHello read = new ClientHello();
        read.input(new ByteArrayInputStream(out.toByteArray()));
        assertArrayEquals(hello.cipherSuites, read.cipherSuites);
        assertArrayEquals(Utils.toBytes(hello.random), Utils.toBytes(read.random));

        SSLSocket socket = new SSLSocket(new Socket(), true, params());
        SSLState state = socket.getState();
        SSLCertificate cert = new SSLCertificate();
        cert.privateKey = new RSAPrivateKey(new ByteArrayInputStream(data("server-pkcs1.der")));
        X509 x = new X509();
        x.input(new ByteArrayInputStream(data("server.der")));
        cert.certificateList.addElement(x);
        state.clientCert = cert;
        state.masterSecret = new byte[48];
        state.md5Handshake.update(out.toByteArray());
        state.shaHandshake.update(out.toByteArray());

        out = new ByteArrayOutputStream();
        new CertificateVerify(state).output(out);
        byte[] signed = out.toByteArray();
        new CertificateVerify(state).input(new ByteArrayInputStream(signed));
        signed[signed.length - 1] ^= 1;
        try {
            new CertificateVerify(state).input(new ByteArrayInputStream(signed));
            fail("bad signature accepted");
        } catch (IOException expected) {
        }
    }

    @Test
    public void unknownServerCipherNamesAreIgnored() throws Exception {
        SSLParams p = params();
        p.setServerCipherSuites(new String[] {"SSL_RSA_WITH_DES_CBC_SHA", "SSL_RSA_WITH_DES_CBC_SHA1"});
        assertArrayEquals(new short[] {SSLParams.SSL_RSA_WITH_DES_CBC_SHA}, p.getServerCipherSuites());
    }

    @Test
    public void encryptedClientKeyOfTheSecurityLayerIsReadWithItsPassword() throws Exception {
        SSLClientInfo layer = Security.getThreadSSLClientInfo();
        layer.setSSLClientKeyPassword("secret");
        layer.setSSLClientCertificate(new InputStream[] {
            new ByteArrayInputStream(data("server-enc.der")), new ByteArrayInputStream(data("server.der"))});
        try {
            assertNotNull(params().getClientCert());
        } finally {
            layer.setSSLClientKeyPassword(null);
            layer.setSSLClientCertificate(null);
        }
    }

    @Test
    public void certificateMessageArrivingInSegmentsIsReadWhole() throws Exception {
        Certificate sent = new Certificate();
        sent.content = data("server.der");
        sent.len = sent.content.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        sent.output(out);
        out.write(42);
        InputStream in = new ByteArrayInputStream(out.toByteArray()) {
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 100));
            }
        };
        Certificate read = new Certificate();
        read.input(in);
        assertArrayEquals(sent.content, read.content);
        assertEquals(42, in.read());
    }

    @Test
    public void stateTextHoldsNoSecrets() throws Exception {
        SSLState state = new SSLState(null, true, params());
        state.masterSecret = new byte[48];
        for (int i = 0; i < 48; i++)
            state.masterSecret[i] = (byte) (0xa0 + i);
        assertFalse(state.toString(), state.toString().contains("a0 a1 a2 a3"));
    }
}
