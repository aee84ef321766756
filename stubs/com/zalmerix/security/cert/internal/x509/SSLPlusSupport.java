/* Stand-in for the TLS toolkit's certificate support (not available), written from its callers. */
package com.zalmerix.security.cert.internal.x509;

import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OctetString;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.asn1.DERInputStream;
import com.zalmerix.security.openssl.PEMDSAPrivateKey;
import com.zalmerix.security.pkcs.pkcs1.RSAPrivateKey;
import com.zalmerix.security.pkcs.pkcs5.PBEParameter;
import com.zalmerix.security.pkcs.pkcs8.PrivateKeyInfo;
import com.zalmerix.security.pkix.AlgorithmIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Reads identities and trusted certificates. Input is PEM (blocks of CERTIFICATE, PRIVATE KEY,
 * ENCRYPTED PRIVATE KEY, RSA PRIVATE KEY, DSA PRIVATE KEY) or DER certificates one after another.
 */
public final class SSLPlusSupport {
    private SSLPlusSupport() {
    }

    /** The DER length octets for a length. */
    public static byte[] encodeLengthDER(int length) {
        if (length < 0x80)
            return new byte[] {(byte) length};
        int n = length >= 0x1000000 ? 4 : length >= 0x10000 ? 3 : length >= 0x100 ? 2 : 1;
        byte[] b = new byte[n + 1];
        b[0] = (byte) (0x80 | n);
        for (int i = 0; i < n; i++)
            b[n - i] = (byte) (length >> (8 * i));
        return b;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** PEM blocks as { type, DER bytes } pairs, or null when the input is not PEM. */
    private static Vector pemBlocks(byte[] data) throws KeyManagementException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (text.indexOf("-----BEGIN ") < 0)
            return null;
        Vector blocks = new Vector();
        int pos = 0;
        while ((pos = text.indexOf("-----BEGIN ", pos)) >= 0) {
            int typeEnd = text.indexOf("-----", pos + 11);
            if (typeEnd < 0)
                break;
            String type = text.substring(pos + 11, typeEnd);
            String endMark = "-----END " + type + "-----";
            int end = text.indexOf(endMark, typeEnd);
            if (end < 0)
                throw new KeyManagementException("PEM block " + type + " has no end");
            String body = text.substring(typeEnd + 5, end);
            if (body.indexOf(':') >= 0)
                throw new KeyManagementException("Encrypted PEM headers are not supported");
            try {
                blocks.addElement(new Object[] {type, Base64.getMimeDecoder().decode(body)});
            } catch (IllegalArgumentException e) {
                throw new KeyManagementException("Bad PEM block " + type + ": " + e.getMessage());
            }
            pos = end + endMark.length();
        }
        return blocks;
    }

    private static X509Certificate certificate(byte[] der) throws KeyManagementException {
        try {
            return new X509V3CertImpl(der);
        } catch (java.security.cert.CertificateParsingException e) {
            throw new KeyManagementException("Bad certificate: " + e.getMessage());
        }
    }

    /** DER certificates one after another. */
    private static Vector derCertificates(byte[] data) throws KeyManagementException {
        Vector certs = new Vector();
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(data);
        while (in.available() > 0) {
            try {
                certs.addElement(new X509V3CertImpl(in));
            } catch (java.security.cert.CertificateParsingException e) {
                throw new KeyManagementException("Bad certificate: " + e.getMessage());
            }
        }
        return certs;
    }

    public static X509Certificate[] getTrustedCertificates(InputStream is) throws KeyManagementException {
        try {
            byte[] data = readAll(is);
            Vector blocks = pemBlocks(data);
            Vector certs;
            if (blocks == null) {
                certs = derCertificates(data);
            } else {
                certs = new Vector();
                for (int i = 0; i < blocks.size(); i++) {
                    Object[] b = (Object[]) blocks.elementAt(i);
                    if (((String) b[0]).endsWith("CERTIFICATE"))
                        certs.addElement(certificate((byte[]) b[1]));
                }
            }
            X509Certificate[] out = new X509Certificate[certs.size()];
            certs.copyInto(out);
            return out;
        } catch (IOException e) {
            throw new KeyManagementException(e.getMessage());
        }
    }

    /** The certificate chain, leaf first, followed by the private key as the last element. */
    public static Vector getLocalIdentity(InputStream is, char[] password) throws KeyManagementException {
        return getLocalIdentity(is, password, true);
    }

    /** Like getLocalIdentity(is, password); without needCertificate a key alone is accepted. */
    public static Vector getLocalIdentity(InputStream is, char[] password, boolean needCertificate)
            throws KeyManagementException {
        try {
            Vector blocks = pemBlocks(readAll(is));
            if (blocks == null)
                throw new KeyManagementException("An identity must be PEM encoded");
            Vector result = new Vector();
            PrivateKey key = null;
            for (int i = 0; i < blocks.size(); i++) {
                Object[] b = (Object[]) blocks.elementAt(i);
                String type = (String) b[0];
                byte[] der = (byte[]) b[1];
                if (type.endsWith("CERTIFICATE"))
                    result.addElement(certificate(der));
                else if (type.endsWith("PRIVATE KEY"))
                    key = privateKey(type, der, password);
            }
            if (key == null || (needCertificate && result.size() == 0))
                throw new KeyManagementException("The identity needs a certificate and a private key");
            result.addElement(key);
            return result;
        } catch (IOException e) {
            throw new KeyManagementException(e.getMessage());
        }
    }

    private static PrivateKey privateKey(String type, byte[] der, char[] password) throws KeyManagementException {
        try {
            if (type.equals("RSA PRIVATE KEY")) {
                RSAPrivateKey k = new RSAPrivateKey();
                k.decode(der);
                return KeyFactory.getInstance("RSA").generatePrivate(k.getKeySpec());
            }
            if (type.equals("DSA PRIVATE KEY")) {
                PEMDSAPrivateKey k = new PEMDSAPrivateKey();
                k.decode(der);
                return KeyFactory.getInstance("DSA").generatePrivate(k.getKeySpec());
            }
            if (type.equals("ENCRYPTED PRIVATE KEY"))
                der = decryptPKCS8(der, password);
            PrivateKeyInfo info = new PrivateKeyInfo();
            info.decode(der);
            PrivateKey k = info.getPrivateKey();
            if (k == null)
                throw new KeyManagementException("Private key algorithm not supported");
            return k;
        } catch (ASN1ParsingException e) {
            throw new KeyManagementException("Bad private key: " + e.getMessage());
        } catch (java.security.GeneralSecurityException e) {
            throw new KeyManagementException("Bad private key: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            throw new KeyManagementException("Bad private key: " + e.getMessage());
        }
    }

    /** EncryptedPrivateKeyInfo ::= SEQUENCE { AlgorithmIdentifier, OCTET STRING }. */
    private static final class EncryptedPrivateKeyInfo extends ASN1Sequence {
        final AlgorithmIdentifier algId = new AlgorithmIdentifier();
        final ASN1OctetString data = new ASN1OctetString();

        protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
            algId.decode(in);
            data.decode(in);
        }

        protected void encodeContents(ASN1OutputStream out) throws com.zalmerix.security.asn1.ASN1EncodingException {
            algId.encode(out);
            data.encode(out);
        }
    }

    /** Decrypts a PKCS #8 key encrypted with PKCS #5 pbeWithMD5AndDES-CBC. */
    private static byte[] decryptPKCS8(byte[] der, char[] password)
            throws ASN1ParsingException, java.security.GeneralSecurityException {
        EncryptedPrivateKeyInfo enc = new EncryptedPrivateKeyInfo();
        enc.decode(new DERInputStream(der));
        if (!(enc.algId.getParameters() instanceof PBEParameter))
            throw new java.security.NoSuchAlgorithmException("Key encryption " + enc.algId.getOID() + " not supported");
        PBEParameter pbe = (PBEParameter) enc.algId.getParameters();
        Cipher c = Cipher.getInstance("PBEWithMD5AndDES");
        c.init(Cipher.DECRYPT_MODE,
            SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(password)),
            new PBEParameterSpec(pbe.getSalt(), pbe.getIterationCount()));
        return c.doFinal(enc.data.toByteArray());
    }
}
