package com.zalmerix.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zalmerix.io.InputSSLIOStream;
import com.zalmerix.io.OutputSSLIOStream;
import com.zalmerix.security.asn1.DERInputStream;
import com.zalmerix.security.cert.internal.x509.SSLPlusSupport;
import com.zalmerix.security.cert.internal.x509.X509V3CertImpl;
import com.zalmerix.security.pkcs.pkcs1.RSAPrivateKey;
import com.zalmerix.security.pkcs.pkcs10.CertificateRequest;
import com.zalmerix.security.pkcs.pkcs10.CertificateRequestInfo;
import com.zalmerix.security.pkcs.pkcs7.ContentInfo;
import com.zalmerix.security.pkcs.pkcs7.SignedData;
import com.zalmerix.security.pkcs.pkcs8.PrivateKeyInfo;
import com.zalmerix.security.pkix.AlgorithmIdentifier;
import com.zalmerix.security.pkix.Certificate;
import com.zalmerix.security.pkix.Name;
import com.zalmerix.security.pkix.SubjectPublicKeyInfo;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuites;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.interfaceimpl.ProtocolVersions;
import com.zalmerix.tls.interfaceimpl.SessionDBImpl;
import com.zalmerix.tls.interfaceimpl.TLSConnectionImpl;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.cipher.ECCpresso_RSACipher;
import com.zalmerix.tls.provider.cipher.JSAFE_RSA;
import com.zalmerix.tls.provider.kpg.ECCpresso_ECDSAKeyPairGenerator;
import com.zalmerix.tls.record.handshake.HandshakeHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Vector;

import org.junit.Test;

/**
 * Certificates and keys made with openssl and keytool are read by the toolkit's DER code
 * and compared with the JDK's reading; a PKCS #10 request and a PKCS #8 key written by the code
 * are read back by openssl (or by the JDK where openssl is missing).
 */
public class CertificatesAndKeysTest {
    static byte[] data(String name) throws Exception {
        try (InputStream in = CertificatesAndKeysTest.class.getResourceAsStream("/tls/" + name)) {
            return in.readAllBytes();
        }
    }

    static X509Certificate jdk(String name) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(new ByteArrayInputStream(data(name)));
    }

    /** Runs openssl with the input on stdin; null when openssl is not on the PATH. */
    static String openssl(byte[] input, String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "openssl";
        System.arraycopy(args, 0, cmd, 1, args.length);
        java.lang.Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (java.io.IOException e) {
            return null;
        }
        p.getOutputStream().write(input);
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    @Test
    public void certificateFieldsDatesAndSignatureMatchTheJdk() throws Exception {
        X509V3CertImpl cert = new X509V3CertImpl(data("server.der"));
        X509Certificate ref = jdk("server.der");
        X509Certificate ca = jdk("ca.der");
        assertEquals(ref.getSerialNumber(), cert.getSerialNumber());
        assertEquals(2, cert.getVersion());
        assertEquals(ref.getNotBefore(), cert.getNotBefore());
        assertEquals(ref.getNotAfter(), cert.getNotAfter());
        assertEquals("SHA1withRSA", cert.getSigAlgName());
        assertEquals("C=US, O=Test Org, CN=localhost", cert.getSubjectDN().getName());
        assertEquals("C=US, ST=California, L=San Francisco, O=Test Org, OU=Test Unit, CN=Test CA",
            cert.getIssuerDN().getName());
        assertEquals(ref.getPublicKey(), cert.getPublicKey());
        assertArrayEquals(ref.getTBSCertificate(), cert.getTBSCertificate());
        assertArrayEquals(data("server.der"), cert.getEncoded());
        assertArrayEquals(ref.getKeyUsage(), cert.getKeyUsage());
        assertEquals(ref.getExtendedKeyUsage(), cert.getExtendedKeyUsage());
        assertEquals(-1, cert.getBasicConstraints());
        assertEquals(Integer.MAX_VALUE, new X509V3CertImpl(data("ca.der")).getBasicConstraints());
        assertTrue(cert.getCriticalExtensionOIDs().toString().contains("2.5.29.15"));
        cert.checkValidity();
        cert.verify(ca.getPublicKey());
        assertEquals(cert.getIssuerDN(), new X509V3CertImpl(data("ca.der")).getSubjectDN());
    }

    @Test
    public void expiredCertificateWrongSignatureAndBadDerAreRefused() throws Exception {
        X509V3CertImpl expired = new X509V3CertImpl(data("expired.der"));
        try {
            expired.checkValidity();
            fail("expired certificate accepted");
        } catch (CertificateExpiredException expected) {
        }
        byte[] der = data("server.der");
        byte[] forged = der.clone();
        forged[forged.length - 5] ^= 1;
        try {
            new X509V3CertImpl(forged).verify(jdk("ca.der").getPublicKey());
            fail("wrong signature accepted");
        } catch (SignatureException expected) {
        }
        try {
            new X509V3CertImpl(der).verify(jdk("server.der").getPublicKey());
            fail("signature of another key accepted");
        } catch (SignatureException expected) {
        }
        try {
            new X509V3CertImpl(Arrays.copyOf(der, der.length - 40));
            fail("truncated DER accepted");
        } catch (CertificateParsingException expected) {
        }
    }

    @Test
    public void anUnknownCriticalExtensionIsReportedUnsupported() throws Exception {
        assertFalse(new X509V3CertImpl(data("server.der")).hasUnsupportedCriticalExtension());
        assertFalse(new X509V3CertImpl(data("ca.der")).hasUnsupportedCriticalExtension());
        // the server certificate with its critical keyUsage (2.5.29.15) under the unknown OID 2.5.29.99
        byte[] der = data("server.der");
        byte[] keyUsage = {6, 3, 0x55, 0x1d, 0x0f, 1, 1, (byte) 0xff};
        for (int i = 0; i + keyUsage.length <= der.length; i++)
            if (Arrays.equals(Arrays.copyOfRange(der, i, i + keyUsage.length), keyUsage))
                der[i + 4] = 0x63;
        assertTrue(new X509V3CertImpl(der).hasUnsupportedCriticalExtension());
    }

    @Test
    public void rsaCiphersTakeATransformationNameMadeAtRunTime() throws Exception {
        RSAPublicKey pub = (RSAPublicKey) jdk("server.der").getPublicKey();
        String noPadding = new StringBuilder("RSA/ECB/").append("NoPadding").toString();
        byte[] m = {1, 2, 3};
        BigInteger expected = new BigInteger(1, m).modPow(pub.getPublicExponent(), pub.getModulus());
        Cipher[] ciphers = {new ECCpresso_RSACipher(noPadding), new JSAFE_RSA(noPadding)};
        for (int i = 0; i < ciphers.length; i++) {
            ciphers[i].init(1, pub, new SecureRandom());
            assertEquals(expected, new BigInteger(1, ciphers[i].doFinal(m, 0, m.length)));
        }
    }

    @Test
    public void ecKeyPairsHaveTheRequestedStrength() throws Exception {
        ECCpresso_ECDSAKeyPairGenerator kpg = new ECCpresso_ECDSAKeyPairGenerator();
        kpg.initialize(256, new SecureRandom());
        ECPublicKey pub = (ECPublicKey) KeyFactory.getInstance("EC")
            .generatePublic(new X509EncodedKeySpec(kpg.genKeyPair().getPublic().getEncoded()));
        assertEquals(256, pub.getParams().getCurve().getField().getFieldSize());
    }

    static Object call(Object o, String name, Class<?> type, Object arg) throws Exception {
        Method m = o.getClass().getDeclaredMethod(name, type);
        m.setAccessible(true);
        return m.invoke(o, arg);
    }

    @Test
    public void anEcdhClientKeyLiesOnTheCurveOfTheServerCertificate() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HandshakeHandler h = new TLSConnectionImpl(new InputSSLIOStream(new ByteArrayInputStream(new byte[0])),
            new OutputSSLIOStream(out), "peer", new SessionDBImpl(), ProtocolVersions.TLS10, new Vector(),
            new Vector(), new CertificateSupport(), true, false, false).getHandshakeHandler();
        call(h, "setPendingCipherSuite", CipherSuite.class, CipherSuites.TLS_ECDH_ECDSA_WITH_NULL_SHA);
        call(h, "setClientRandom", byte[].class, new byte[32]);
        call(h, "setServerRandom", byte[].class, new byte[32]);
        String pkg = "com.zalmerix.tls.record.handshake.";
        Constructor<?> state = Class.forName(pkg + "ClientStateReceivedCertificate")
            .getDeclaredConstructor(HandshakeHandler.class, PublicKey.class, boolean.class);
        Constructor<?> done = Class.forName(pkg + "MessageServerHelloDone").getDeclaredConstructor();
        state.setAccessible(true);
        done.setAccessible(true);
        call(state.newInstance(h, new X509V3CertImpl(data("ec-server.der")).getPublicKey(), false), "handle",
            Class.forName(pkg + "HandshakeMessage"), done.newInstance());
        // record header, ClientKeyExchange header, then the length of an uncompressed prime256v1 point
        assertEquals(65, out.toByteArray()[9]);
    }

    @Test
    public void ecCertificatesSignedWithEcdsaVerifyAndAWrongKeyIsRefused() throws Exception {
        X509V3CertImpl ca = new X509V3CertImpl(data("ec-ca.der"));
        X509V3CertImpl cert = new X509V3CertImpl(data("ec-server.der"));
        assertEquals("ECDSA", cert.getSigAlgName());
        cert.verify(ca.getPublicKey());
        ca.verify(ca.getPublicKey());
        try {
            cert.verify(cert.getPublicKey());
            fail("signature of another key accepted");
        } catch (SignatureException expected) {
        }
    }

    @Test
    public void pkcs1Pkcs8AndPemKeysDecodeToTheOpensslKeys() throws Exception {
        RSAPrivateCrtKey ref = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA")
            .generatePrivate(new PKCS8EncodedKeySpec(data("server-pkcs8.der")));
        RSAPrivateKey pkcs1 = new RSAPrivateKey();
        pkcs1.decode(data("server-pkcs1.der"));
        assertEquals(ref.getModulus(), pkcs1.getModulus());
        assertEquals(ref.getPrivateExponent(), pkcs1.getPrivateExponent());
        assertEquals(ref.getCrtCoefficient(), pkcs1.getCrtCoefficient());
        assertArrayEquals(data("server-pkcs1.der"), pkcs1.encode());

        PrivateKeyInfo info = new PrivateKeyInfo();
        info.decode(data("server-pkcs8.der"));
        assertEquals("RSA", info.getAlgId().getAlgorithm());
        assertEquals(ref, info.getPrivateKey());
        assertArrayEquals(data("server-pkcs8.der"), info.encode());

        // a PEM identity with a PKCS #5 (pbeWithMD5AndDES) encrypted PKCS #8 key
        String pem = new String(data("server.pem")) + "-----BEGIN ENCRYPTED PRIVATE KEY-----\n"
            + Base64.getMimeEncoder().encodeToString(data("server-enc.der"))
            + "\n-----END ENCRYPTED PRIVATE KEY-----\n";
        Vector identity = SSLPlusSupport.getLocalIdentity(new ByteArrayInputStream(pem.getBytes()),
            "secret".toCharArray());
        assertEquals(2, identity.size());
        assertEquals(ref.getPrivateExponent(),
            ((java.security.interfaces.RSAPrivateKey) identity.lastElement()).getPrivateExponent());

        // a PEM DSA key in the traditional format, with its certificate
        pem = new String(data("dsa-trad.pem"));
        DSAPublicKey pub = (DSAPublicKey) jdk("dsa.der").getPublicKey();
        String certPem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(data("dsa.der"))
            + "\n-----END CERTIFICATE-----\n";
        identity = SSLPlusSupport.getLocalIdentity(new ByteArrayInputStream((certPem + pem).getBytes()), null);
        DSAPrivateKey dsa = (DSAPrivateKey) identity.lastElement();
        assertEquals(pub.getY(), pub.getParams().getG().modPow(dsa.getX(), pub.getParams().getP()));
        assertEquals("DSA", new X509V3CertImpl(data("dsa.der")).getPublicKey().getAlgorithm());
    }

    @Test
    public void pkcs7CertificatesAreReadInOrder() throws Exception {
        ContentInfo ci = new ContentInfo();
        ci.decode(new DERInputStream(data("chain.p7b")));
        assertEquals("1.2.840.113549.1.7.2", ci.getContentType().toString());
        Vector certs = ((SignedData) ci.getContent()).getCertificates();
        assertEquals(2, certs.size());
        assertArrayEquals(data("server.der"), ((Certificate) certs.elementAt(0)).encode());
        assertArrayEquals(data("ca.der"), ((Certificate) certs.elementAt(1)).encode());
    }

    @Test
    public void aQuotedDnValueKeepsItsComma() throws Exception {
        Name name = new Name("CN=\"Smith, John\", O=Test Org");
        assertEquals(2, name.getRDNSequence().size());
        assertEquals("CN=Smith, John, O=Test Org", name.getRDNSequence().toString(100));
    }

    @Test
    public void anEmptyPeerChainIsNotTrusted() throws Exception {
        assertFalse(new CertificateSupport().isServerTrusted(new X509Certificate[][] {new X509Certificate[0]},
            "", null, null, null));
    }

    @Test
    public void pkcs10RequestAndPkcs8KeyWrittenByTheCodeAreReadByOpenssl() throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(data("server-pkcs8.der")));
        SubjectPublicKeyInfo spki = new SubjectPublicKeyInfo();
        spki.decode(jdk("server.der").getPublicKey().getEncoded());
        CertificateRequestInfo info = new CertificateRequestInfo(new Name("C=US, O=Test Org, CN=request.test"), spki);
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key);
        signer.update(info.encode());
        byte[] csr = new CertificateRequest(info, new AlgorithmIdentifier("1.2.840.113549.1.1.5", null),
            signer.sign()).encode();

        RSAPrivateKey pkcs1 = new RSAPrivateKey();
        pkcs1.decode(data("server-pkcs1.der"));
        byte[] pkcs8 = new PrivateKeyInfo(new AlgorithmIdentifier("1.2.840.113549.1.1.1", null), pkcs1.encode()).encode();

        String out = openssl(csr, "req", "-inform", "DER", "-verify", "-noout", "-subject");
        if (out != null) {
            assertTrue(out, out.contains("verify OK") || out.contains("Certificate request self-signature verify OK"));
            assertTrue(out, out.replace(" ", "").contains("C=US,O=TestOrg,CN=request.test"));
            String mod = openssl(pkcs8, "rsa", "-inform", "DER", "-noout", "-modulus");
            assertTrue(mod, mod.trim().equalsIgnoreCase("Modulus=" + pkcs1.getModulus().toString(16)));
        }
        // read back by the code, signature checked by the JDK
        CertificateRequest read = new CertificateRequest();
        read.decode(csr);
        assertEquals("C=US, O=Test Org, CN=request.test", read.getCertificateRequestInfo().getSubject().toString());
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(jdk("server.der").getPublicKey());
        verifier.update(read.getCertificateRequestInfo().encode());
        assertTrue(verifier.verify(read.getSignature()));
        assertEquals(key, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pkcs8)));
    }
}
