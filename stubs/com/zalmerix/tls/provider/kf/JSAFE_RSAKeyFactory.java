/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.kf;

import com.zalmerix.tls.provider.KeyFactory;
import com.zalmerix.tls.provider.spec.JSAFE_RSAPrivateKey;
import com.zalmerix.tls.provider.spec.JSAFE_RSAPublicKey;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

/** RSA keys of the bundled crypto library from PKCS #8 and X.509 encodings. */
public final class JSAFE_RSAKeyFactory extends KeyFactory {
    public PrivateKey createPrivateKey(byte[] data, String format) {
        return new JSAFE_RSAPrivateKey(data);
    }

    public PublicKey createPublicKey(byte[] data, String format) {
        try {
            RSAPublicKey k = (RSAPublicKey) java.security.KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(data));
            return new JSAFE_RSAPublicKey(k.getModulus(), k.getPublicExponent());
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad RSA public key: " + e.getMessage());
        }
    }

    public PublicKey createPublicKey(BigInteger modulus, BigInteger exponent) {
        return new JSAFE_RSAPublicKey(modulus, exponent);
    }
}
