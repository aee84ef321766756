/*
 * Generates EC key pairs through a KEYGEN transform obtained in the constructor. initialize maps a
 * requested bit strength to curve parameters and seeds the transform with them and the random
 * source. genKeyPair then uses whatever the last initialize call set and wraps the two keys the
 * transform returns.
 */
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

public final class ECCpresso_ECDSAKeyPairGenerator extends KeyPairGenerator
{
    //store the params
    private final static ECParams params = CurveList.byName( "sect163k1");
    CryptoTransform kpg;

    public ECCpresso_ECDSAKeyPairGenerator()
    {
        kpg = (CryptoTransform) CryptoManager.getInstance(CryptoTransform.TYPE,"KEYGEN");

    }

    public void initialize(int strength, SecureRandom secRandom) throws InvalidParameterException
    {
        // the smallest known curve of at least the requested strength
        String curve = strength <= 256 ? "secp256r1" : strength <= 384 ? "secp384r1" : "secp521r1";
        // The curve name is chosen before this check: 300 gives secp384r1 and 521 gives secp521r1,
        // while 522 is rejected here.
        if (strength > 521)
            throw new InvalidParameterException("No curve of " + strength + " bits");
        // A strength of 163 or less uses the fixed sect163k1 params instead of the computed name,
        // so 100 and 163 both get sect163k1.
        kpg.init(5,new Object[] { strength <= 163 ? params : CurveList.byName(curve) }, secRandom);

    }

    public KeyPair genKeyPair()
    {
        // No input bytes are needed, so null with length 0 is passed; the returned array holds the
        // private key at index 0 and the public key at index 1.
        ECKey[] keys = (ECKey[]) kpg.transformToObject(null, 0, 0, true);
        ECCpresso_ECPublicKey pubKey = new ECCpresso_ECPublicKey((ECPublicKeySpec)keys[1]);
        ECCpresso_ECPrivateKey priKey = new ECCpresso_ECPrivateKey((ECPrivateKeySpec)keys[0]);
        return new KeyPair(pubKey,priKey);
    }
}
