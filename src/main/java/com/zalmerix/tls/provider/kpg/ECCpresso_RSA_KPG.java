/*
 * Generates RSA key pairs with an RSAKeyGen transform. initialize passes only the requested
 * modulus size, boxed as an Integer, along with the caller's random source. genKeyPair runs the
 * transform, which returns the private key in element 0 and the public key in element 1, and wraps
 * both in provider key classes.
 */
package com.zalmerix.tls.provider.kpg;

import com.zalmerix.ecc.rsa.RSAKeyGen;
import com.zalmerix.ecc.rsa.RSAPrivateKey;
import com.zalmerix.ecc.rsa.RSAPublicKey;
import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.tls.provider.KeyPairGenerator;
import com.zalmerix.tls.provider.spec.ECCpresso_RSAPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_RSAPublicKey;
import com.zalmerix.tls.provider.spec.RSAParameters;

import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.SecureRandom;

public final class ECCpresso_RSA_KPG extends KeyPairGenerator {

  CryptoTransform kpg;

  public ECCpresso_RSA_KPG() {
    kpg = new RSAKeyGen();
  }

  public void initialize(RSAParameters prmSp, SecureRandom random) throws InvalidParameterException {
    Object [] params = new Object[]{new Integer(prmSp.getModulusBits())};
    kpg.init(5, params, random );
  }

  public KeyPair genKeyPair() {
    Object [] result = (Object [])kpg.transformToObject(null, 0, 0, true);
    ECCpresso_RSAPublicKey pub = new ECCpresso_RSAPublicKey((RSAPublicKey)result[1]);
    // The private wrapper takes its modulus and public exponent from the public wrapper, so both
    // halves share them.
    ECCpresso_RSAPrivateKey priv = new ECCpresso_RSAPrivateKey((RSAPrivateKey)result[0], pub.getModulus(), pub.getPublicExponent());
    return new KeyPair(pub, priv);
  }
  
}
