package weblogic.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.security.auth.x500.X500Principal;

import org.junit.Test;

import weblogic.security.ASN1.ASN1Header;
import weblogic.security.ASN1.ASN1Utils;

/** The server's own reader: X509, X500Name and the ASN.1 helpers on openssl's certificates. */
public class LegacyCertificateTest {
    static byte[] data(String name) throws Exception {
        try (InputStream in = LegacyCertificateTest.class.getResourceAsStream("/tls/" + name)) {
            return in.readAllBytes();
        }
    }

    static X509 read(byte[] der) throws Exception {
        X509 x = new X509();
        x.input(new ByteArrayInputStream(der));
        return x;
    }

    @Test
    public void certificateFieldsAndSignatureMatchTheJdk() throws Exception {
        byte[] der = data("server.der");
        X509Certificate ref = (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(new ByteArrayInputStream(der));
        X509 cert = read(der);
        X509 ca = read(data("ca.der"));
        assertEquals("localhost", cert.getSubject().getCommonName());
        assertEquals("Test Org", cert.getSubject().getOrganizationName());
        assertEquals("Test CA", cert.getIssuer().getCommonName());
        assertEquals("San Francisco", cert.getIssuer().getLocalityName());
        assertEquals(ca.getSubject(), cert.getIssuer());
        assertEquals(ref.getSerialNumber(), cert.getSerialNumber());
        assertEquals(ref.getNotAfter(), cert.getNotAfterDate());
        assertEquals(((RSAPublicKey) ref.getPublicKey()).getModulus(), cert.getPublicKey().getModulus().getValue());
        assertArrayEquals(java.security.MessageDigest.getInstance("MD5").digest(der), cert.getFingerprint());
        assertTrue(cert.verifyDate());

        cert.setIssuerCertificate(ca);
        assertTrue(cert.verify());
        assertEquals(null, cert.explain());

        // a changed serial number (02 02 12 34) no longer matches the CA's signature
        byte[] forged = der.clone();
        for (int i = 0; i < forged.length - 3; i++)
            if (forged[i] == 2 && forged[i + 1] == 2 && forged[i + 2] == 0x12 && forged[i + 3] == 0x34) {
                forged[i + 3] = 0x35;
                break;
            }
        X509 bad = read(forged);
        bad.setIssuerCertificate(ca);
        assertFalse(bad.verifySignature());
        assertEquals(X509.CERT_BAD_SIGNATURE, bad.explain());
        // a signature that does not open with the issuer's key is corrupt
        X509 wrongIssuer = read(der);
        wrongIssuer.setIssuerCertificate(cert);
        assertEquals(X509.CERT_CORRUPT_SIGNATURE, wrongIssuer.explain());
        try {
            wrongIssuer.verify();
            fail("signature of another key accepted");
        } catch (AuthenticationException expected) {
        }

        X509 expired = read(data("expired.der"));
        assertFalse(expired.verifyDate());
        assertFalse(expired.verify());
        assertTrue(expired.explain().startsWith(X509.CERT_EXPIRED));
    }

    @Test
    public void x500NameIsWrittenAsDer() throws Exception {
        X500Name name = new X500Name();
        name.setCountryName("US");
        name.setOrganizationName("Test Org");
        name.setEmail("admin@example.com");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        name.output(out);
        String rfc = new X500Principal(out.toByteArray()).getName(X500Principal.RFC1779);
        assertTrue(rfc, rfc.endsWith("=admin@example.com, O=Test Org, C=US"));
        X500Name back = new X500Name();
        back.input(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(name, back);
        assertEquals("admin@example.com", back.getEmail());
    }

    @Test
    public void constructedBitStringJoinsItsMembers() throws Exception {
        // BIT STRING (constructed) { 03 02 00 AB, 03 02 04 C0 }: each member starts with its unused-bits byte
        ByteArrayInputStream in = new ByteArrayInputStream(
            new byte[] {0x23, 0x08, 0x03, 0x02, 0x00, (byte) 0xab, 0x03, 0x02, 0x04, (byte) 0xc0});
        ASN1Header head = new ASN1Header();
        head.input(in);
        assertArrayEquals(new byte[] {(byte) 0xab, (byte) 0xc0}, ASN1Utils.inputASN1BitString(head, in));
    }
}
