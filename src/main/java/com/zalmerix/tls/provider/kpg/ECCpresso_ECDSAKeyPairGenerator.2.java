package com.zalmerix.tls.provider.kpg;

import com.zalmerix.ecc.interfaces.ECKey;
import com.zalmerix.ecc.interfaces.ECParams;
import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.scheme.CurveList;
import com.zalmerix.ecc.spec.ECPrivateKeySpec;
import com.zalmerix.ecc.spec.ECPublicKeySpec;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.tls.provider.KeyPairGenerator;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPublicKey;

import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.SecureRandom;

/**
 * EC key pair generator that always uses the sect163k1 curve, whatever size is requested.
 */
public final class ECCpresso_ECDSAKeyPairGenerator extends KeyPairGenerator {

  private static final ECParams params = CurveList.byName("sect163k1");
  /** ECDSA key generator */
  CryptoTransform kpg;
  
  public ECCpresso_ECDSAKeyPairGenerator() {
    kpg = (CryptoTransform)CryptoManager.getInstance(CryptoTransform.TYPE, "KEYGEN");
  }

  /**
   * prmSp is ignored; every key pair is on the fixed curve.
   */
  public void initialize(int prmSp, SecureRandom random) throws InvalidParameterException {
    // The qualified name is needed because the local array shadows the static curve field.
    Object [] params = new Object[] {ECCpresso_ECDSAKeyPairGenerator.params};
    kpg.init(5, params, random );
  }

  /**
   * Create EC key pair on the fixed curve
   */
  public KeyPair genKeyPair() {
    // The generator returns the private key at index 0 and the public key at index 1.
    ECKey [] result = (ECKey[])kpg.transformToObject(null, 0, 0, true);
    // The cast through Object lets the ECKey array element be treated as a key spec for the
    // provider key wrapper.
    ECCpresso_ECPublicKey pub = new ECCpresso_ECPublicKey((ECPublicKeySpec)(Object)result[1]);
    ECCpresso_ECPrivateKey priv = new ECCpresso_ECPrivateKey((ECPrivateKeySpec)(Object)result[0]);
    return new KeyPair(pub, priv);
  }
}
