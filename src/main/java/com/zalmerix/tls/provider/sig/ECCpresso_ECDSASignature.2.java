package com.zalmerix.tls.provider.sig;

import com.zalmerix.ecc.interfaces.ECPrivateKey;
import com.zalmerix.ecc.interfaces.ECPublicKey;
import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPublicKey;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;

public final class ECCpresso_ECDSASignature extends
    com.zalmerix.tls.provider.Signature {

    public static final int RAW = 1;
    public static final int SHA1 = 2;

    CryptoTransform ecdsa;

    public ECCpresso_ECDSASignature(int mode) throws ClassNotFoundException
    {
    ecdsa = (CryptoTransform)
            CryptoManager.getInstance(CryptoTransform.TYPE, "ECDSA");
    switch (mode)
    {
        case RAW:
        ecdsa.setHashMode(1);
        break;

        case SHA1:
        ecdsa.setHashMode(2);
        break;
    }
    }

    public void initSign(PrivateKey key, SecureRandom random)
    throws InvalidKeyException
    {
    ECPrivateKey cryptoKey;
    if (key instanceof ECCpresso_ECPrivateKey)
    {
        cryptoKey = ((ECCpresso_ECPrivateKey) key).getKey();
    }
    else if (key instanceof ECPrivateKey)
    {
        cryptoKey = (ECPrivateKey) key;
    }
    else
    {
        throw new InvalidKeyException(Resources.getMessage("96"));
    }
    ecdsa.init(1,
        new Object[] { cryptoKey }, random);
    }

    public void initVerify(PublicKey key)
    throws InvalidKeyException
    {
    Object cryptoKey;
    if (key instanceof ECCpresso_ECPublicKey)
    {
        cryptoKey = ((ECCpresso_ECPublicKey) key).getKey();
    }
    else if (key instanceof ECPublicKey)
    {
        cryptoKey = (ECPublicKey) key;
    }
    else
    {
        throw new InvalidKeyException(Resources.getMessage("80"));
    }
    ecdsa.init(2,
        new Object[] { cryptoKey }, null);
    }

    public byte[] sign() throws SignatureException
    {
    return ecdsa.transform(null, 0, 0, true);
    }

    public boolean verify(byte[] sig) throws SignatureException
    {
    return ecdsa.verify(sig, 0, sig.length);
    }

    public void update(byte inByte) throws SignatureException
    {
    byte[] arr = new byte[1];
    arr[0] = inByte;
    update(arr);
    }

    public void update(byte[] input) throws SignatureException
    {
    update(input, 0, input.length);
    }

    public void update(byte[] input, int offset, int length)
    {
    ecdsa.transform(input, offset, length, false);
    }

    /**
     * To String method.
     *
     * @return Return the ECDSA description, which is the empty string.
     */
    public String toString()
    {
    return "";
    }
}
