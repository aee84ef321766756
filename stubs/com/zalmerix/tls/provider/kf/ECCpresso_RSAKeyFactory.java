/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.kf;

import com.zalmerix.ecc.rsa.RSAPrivateKey;
import com.zalmerix.tls.provider.KeyFactory;
import com.zalmerix.tls.provider.spec.ECCpresso_RSAPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_RSAPublicKey;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/** RSA keys of the toolkit's engine from PKCS #8 and X.509 encodings. */
public final class ECCpresso_RSAKeyFactory extends KeyFactory {
    public PrivateKey createPrivateKey(byte[] data, String format) {
        try {
            RSAPrivateCrtKey k = (RSAPrivateCrtKey) java.security.KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(data));
            return new ECCpresso_RSAPrivateKey(new RSAPrivateKey(k.getPrimeP(), k.getPrimeQ(),
                k.getPrivateExponent(), k.getPrimeExponentP(), k.getPrimeExponentQ(),
                k.getCrtCoefficient()), k.getModulus(), k.getPublicExponent());
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad RSA private key: " + e.getMessage());
        }
    }

    public PublicKey createPublicKey(byte[] data, String format) {
        try {
            RSAPublicKey k = (RSAPublicKey) java.security.KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(data));
            return new ECCpresso_RSAPublicKey(k.getModulus(), k.getPublicExponent());
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad RSA public key: " + e.getMessage());
        }
    }

    public PublicKey createPublicKey(BigInteger modulus, BigInteger exponent) {
        return new ECCpresso_RSAPublicKey(modulus, exponent);
    }
}
