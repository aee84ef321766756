/*
 * Decrypts a password protected PKCS #8 EncryptedPrivateKeyInfo with the JDK and parses the RSA
 * key inside. The algorithm named in the structure selects both the cipher and the
 * SecretKeyFactory that turns the password into a key. The structure's own parameters, such as
 * salt and iteration count, configure the cipher. Any GeneralSecurityException, a failed decrypt
 * included, becomes an IOException.
 */
package weblogic.security;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import weblogic.security.ASN1.ASN1Header;

/**
 * An RSA private key read from a password protected PKCS #8 EncryptedPrivateKeyInfo in DER
 * (PKCS #5 password based encryption, such as pbeWithMD5AndDES-CBC).
 */
public final class RSAPrivateKeyPKCS8 {
    private final RSAPrivateKey key;

    public RSAPrivateKeyPKCS8(String password, InputStream in) throws IOException {
        try {
            // The stream is read to its end.
            EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(in.readAllBytes());
            Cipher c = Cipher.getInstance(info.getAlgName());
            c.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance(info.getAlgName()).generateSecret(new PBEKeySpec(password.toCharArray())),
                info.getAlgParameters());
            byte[] pkcs8 = info.getKeySpec(c).getEncoded();
            // PrivateKeyInfo ::= SEQUENCE { version, AlgorithmIdentifier, OCTET STRING RSAPrivateKey }
            ByteArrayInputStream s = new ByteArrayInputStream(pkcs8);
            ASN1Header head = new ASN1Header();
            // Steps into the PrivateKeyInfo SEQUENCE, skips the version and the
            // AlgorithmIdentifier, and stops at the OCTET STRING whose body is the PKCS #1
            // RSAPrivateKey.
            head.input(s);
            head.input(s);
            head.skipBody(s);
            head.input(s);
            head.skipBody(s);
            head.input(s);
            if (head.tag != ASN1Header.OCTET_STRING)
                throw new IOException("PKCS #8 key is not an OCTET STRING");
            key = new RSAPrivateKey(new ByteArrayInputStream(head.readBody(s)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("Can not decrypt the private key: " + e.getMessage());
        }
    }

    public RSAPrivateKey getKey() {
        return key;
    }
}
