/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.rsa;

import com.zalmerix.ecc.scheme.CryptoTransform;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;

/** RSA key generation: init(5, { modulus bits }) then transformToObject gives { private, public }. */
public class RSAKeyGen extends CryptoTransform {
    public RSAKeyGen() {
        super("RSAKEYGEN");
    }

    public Object transformToObject(byte[] in, int off, int len, boolean finish) {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            int bits = ((Integer) params[0]).intValue();
            if (random instanceof SecureRandom)
                kpg.initialize(bits, (SecureRandom) random);
            else
                kpg.initialize(bits);
            KeyPair kp = kpg.generateKeyPair();
            RSAPrivateCrtKey k = (RSAPrivateCrtKey) kp.getPrivate();
            return new Object[] {
                new RSAPrivateKey(k.getPrimeP(), k.getPrimeQ(), k.getPrivateExponent(),
                    k.getPrimeExponentP(), k.getPrimeExponentQ(), k.getCrtCoefficient()),
                new RSAPublicKey(k.getModulus(), k.getPublicExponent())};
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
