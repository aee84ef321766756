/*
 * Generates RSA key pairs through the JSAFE library's "RSA" key-pair object using its "Java"
 * implementation, and wraps the results in the provider's JSAFE key types. initialize creates a
 * fresh JSAFE object and starts generation with the requested modulus size, the public exponent
 * and the caller's random source; genKeyPair then generates the pair. Any failure in initialize is
 * logged through WeblogicHandler and rethrown as InvalidParameterException with the original
 * message.
 */
package com.zalmerix.tls.provider.kpg;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.provider.KeyPairGenerator;
import com.zalmerix.tls.provider.spec.JSAFE_RSAPrivateKey;
import com.zalmerix.tls.provider.spec.JSAFE_RSAPublicKey;
import com.zalmerix.tls.provider.spec.RSAParameters;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_KeyPair;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.SecureRandom;

public final class JSAFE_RSAKeyPairGenerator extends KeyPairGenerator {

    private JSAFE_KeyPair kp;
    private int modulusBits = 512;
    private int publicExponent = 65537;
    private SecureRandom random;

    public void JSAFE_RSAKeyPairGenerator() {
        try {
            this.kp = JSAFE_KeyPair.getInstance("RSA", "Java");
        }
        catch (JSAFE_UnimplementedException e) {
            WeblogicHandler.debugEaten(e);
        }
        catch (JSAFE_InvalidParameterException e) {
            WeblogicHandler.debugEaten(e);
        }
    }

    public void initialize(RSAParameters params, SecureRandom random) throws InvalidParameterException {
        try {
            // Each call creates a new JSAFE object, so reinitializing discards any earlier setup.
            kp = JSAFE_KeyPair.getInstance("RSA", "Java");
            // The int array holds the modulus bits first and then the public exponent.
            kp.generateInit(null, new int[]{params.getModulusBits(), params.getPublicExponent()}, random);
            this.random = random;
        } catch(Exception e) {
            WeblogicHandler.debugEaten(e);
            throw new InvalidParameterException(e.getMessage());
        }
    }

    public KeyPair genKeyPair() {
        try {
            this.kp.generate();
            JSAFE_RSAPublicKey pubKey = new JSAFE_RSAPublicKey(kp.getPublicKey());
            JSAFE_RSAPrivateKey privKey = new JSAFE_RSAPrivateKey(kp.getPrivateKey());
            return new KeyPair(pubKey, privKey);
        }
        catch (JSAFE_InvalidUseException e) {
            WeblogicHandler.debugEaten(e);
            // A JSAFE_InvalidUseException is logged and turned into a null result rather than an
            // exception, so callers must check for null.
            return null;
        }
    }

}
