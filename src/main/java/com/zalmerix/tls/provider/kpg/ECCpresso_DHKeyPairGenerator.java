/*
 * Builds Diffie-Hellman key pairs through a transform that CryptoManager returns for the name
 * "DHKEYGEN". initialize stores p and g and passes their byte forms to that transform. genKeyPair
 * then reads back a private value and a public value and wraps each one, together with the stored
 * p and g, in a provider key object.
 */
package com.zalmerix.tls.provider.kpg;

import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.tls.provider.KeyPairGenerator;
import com.zalmerix.tls.provider.spec.DHParameters;
import com.zalmerix.tls.provider.spec.DHPrivateKey;
import com.zalmerix.tls.provider.spec.DHPublicKey;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.SecureRandom;

public final class ECCpresso_DHKeyPairGenerator extends KeyPairGenerator {
  /** Diffie-Hellman key generator */
  CryptoTransform kpg;
  BigInteger p;
  BigInteger g;

  public ECCpresso_DHKeyPairGenerator() throws ClassNotFoundException {
    kpg = (CryptoTransform)CryptoManager.getInstance(CryptoTransform.TYPE, "DHKEYGEN");
  }

  public void initialize(DHParameters prmSp, SecureRandom random) {

    g = prmSp.getG();
    p = prmSp.getP();
    // toByteArray gives big-endian two's complement, so a value whose top bit is set gains a
    // leading zero byte.
    byte [] gBytes = g.toByteArray();
    byte [] pBytes = p.toByteArray();
    // the prime is passed twice, followed by the generator
    Object [] params = new Object[]{pBytes, pBytes, gBytes};
    kpg.init(5, params, random );
  }

  /**
   * Create DH key pair with given params
   */
  public KeyPair genKeyPair() {
    Object [] result = (Object [])kpg.transformToObject(null, 0, 0, true);
    // Signum 1 reads the bytes as unsigned, so {0xFF} gives 255 rather than -1. Element 0 is the
    // private x and element 1 is the public y.
    BigInteger x = new BigInteger(1, (byte [])result[0]);
    BigInteger y = new BigInteger(1, (byte [])result[1]);
    // Both keys carry the p and g from the last initialize call; they are null if initialize never
    // ran.
    DHPrivateKey dhPriv = new DHPrivateKey(x, p, g);
    DHPublicKey dhPub = new DHPublicKey(y, p, g);
    return new KeyPair(dhPub, dhPriv);
  }
}
