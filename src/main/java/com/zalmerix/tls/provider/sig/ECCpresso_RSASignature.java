/*
 * Adapts an RSA CryptoTransform obtained from CryptoManager to the provider's Signature API,
 * choosing the digest from the name passed to the constructor. Call initSign or initVerify first:
 * each converts the key, picks the EMSA scheme and its parameters, and initialises the transform.
 * After that, update feeds data and sign or verify finishes the operation. For the exact name
 * "RSA" the class runs in raw mode. In raw mode update only collects bytes in digest, and sign or
 * verify pads them by hand before a single transform call. When the class loads, a static block
 * registers MD5, MD2 and NoHash schemes with CryptoManager.
 */
package com.zalmerix.tls.provider.sig;

import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.Signature;
import com.zalmerix.tls.provider.kf.ECCpresso_RSAKeyFactory;
import com.zalmerix.tls.provider.spec.ECCpresso_RSAPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_RSAPublicKey;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * RSA Signature Algorithm.
 */
public final class ECCpresso_RSASignature extends Signature {

    /**
     * Created once per instance and initialised again by each initSign or initVerify call.
     */
    CryptoTransform rsa;

    /**
     * In raw mode, holds every byte passed to update since the last sign or verify; null until the
     * first update.
     */
    byte[] digest = null; // digest to be processed by non-SHA1, MD5, or MD2
              // EMSAs when doing raw RSA
    boolean isRaw = false;
    /**
     * Modulus length in bytes, set only in raw mode; the padded block built in sign and verify is
     * one byte shorter than this.
     */
    int keyLen;
    String signatureType;

    public ECCpresso_RSASignature(String type) throws ClassNotFoundException {
        rsa = (CryptoTransform)
            CryptoManager.getInstance(CryptoTransform.TYPE, "RSA");
        this.signatureType = type;
    }

    static {
        // register emsa's
        CryptoManager.addScheme("MD5",
                "com.zalmerix.ecc.scheme.CryptoTransform",
                "com.zalmerix.tls.provider.sig.ECCpresso_RSASignature_MD5Transform",
                null);
        CryptoManager.addScheme("MD2",
                "com.zalmerix.ecc.scheme.CryptoTransform",
                "com.zalmerix.tls.provider.sig.ECCpresso_RSASignature_MD2Transform",
                null);
        CryptoManager.addScheme("NoHash",
                "com.zalmerix.ecc.scheme.CryptoTransform",
                "com.zalmerix.ecc.rsa.NoHash",
                null);
    }

    public void initSign(PrivateKey key, SecureRandom random)
    throws InvalidKeyException
    {
    ECCpresso_RSAPrivateKey cKey;
    if (key instanceof ECCpresso_RSAPrivateKey)
    {
        cKey = (ECCpresso_RSAPrivateKey) key;
    }
    else if (key instanceof RSAPrivateKey)
    {
        // Any other RSAPrivateKey is rebuilt from its encoded form through the provider's key
        // factory.
        cKey = (ECCpresso_RSAPrivateKey)
        new ECCpresso_RSAKeyFactory().createPrivateKey(key.getEncoded(), null);
    }
    else
    {
        throw new InvalidKeyException(Resources.getMessage("97"));
    }

    Object params[] = null;
    //Check signature type and set the EMSA scheme.
    String emsaScheme = "EMSA-PKCS1-v1_5-Encode";

    // The checks run in order, so a name that contains both SHA and MD5 selects SHA-1. A name that
    // matches none of them and is not exactly RSA keeps the PKCS#1 v1.5 scheme with null params.
    if (signatureType.indexOf("SHA") >= 0)
    {
        params = new Object[] {"SHA-1", "MGF1"};
    }
    else if ((signatureType.indexOf("MD5") >= 0) ||
             (signatureType.indexOf("MD-5") >= 0))
    {
        params = new Object[] {"MD5", "MGF1"};
    }
    else if ((signatureType.indexOf("MD2") >= 0) ||
             (signatureType.indexOf("MD-2") >= 0))
    {
        params = new Object[] {"MD2", "MGF1"};
    }
    else
    {
        if (signatureType.equals("RSA"))
        {
            // Byte length is twice the bit length of p, rounded up; for example, a 512-bit p gives
            // (1024 + 7) / 8 = 128.
            keyLen = (cKey.getKey().p().bitLength() * 2 + 7) / 8;
        params = new Object[]
            { "NoHash", new Object[] { "NoHash", new Integer(keyLen-1)}};
        emsaScheme = "RawRSA";
        isRaw = true;
        }
    }

    com.zalmerix.ecc.rsa.RSAPrivateKey cryptoKey = cKey.getKey();
    // initSign passes mode 1 here and initVerify passes 2; the array carries the key, the scheme
    // name and the scheme's parameters.
    rsa.init(1,
         new Object[] { cryptoKey, emsaScheme, params }, null);
    }

    public void initVerify(PublicKey key)
        throws InvalidKeyException
    {
    ECCpresso_RSAPublicKey cKey;
    if (key instanceof ECCpresso_RSAPublicKey)
    {
        cKey = (ECCpresso_RSAPublicKey) key;
    }
    else if (key instanceof RSAPublicKey)
    {
        cKey = new ECCpresso_RSAPublicKey(((RSAPublicKey) key).getModulus(),
               ((RSAPublicKey) key).getPublicExponent());
    }
    else
    {
        throw new InvalidKeyException(Resources.getMessage("97"));
    }
    Object params[] = null;
    //Check signature type and set the EMSA scheme.
    String emsaScheme = "EMSA-PKCS1-v1_5-Encode";

    if (signatureType.indexOf("SHA") >= 0)
    {
        params = new Object[] {"SHA-1", "MGF1"};
    }
    else if ((signatureType.indexOf("MD5") >= 0) ||
         (signatureType.indexOf("MD-5") >= 0))
    {
        params = new Object[] {"MD5", "MGF1"};
    }
    else if ((signatureType.indexOf("MD2") >= 0) ||
         (signatureType.indexOf("MD-2") >= 0))
    {
        params = new Object[] {"MD2", "MGF1"};
    }
    else
    {
        if (signatureType.equals("RSA"))
        {
            // Verification derives the length from the modulus instead; for example, a 1024-bit n
            // gives (1024 + 7) / 8 = 128.
            keyLen = (cKey.getKey().n().bitLength() + 7)/8;
        params = new Object[]
            { "NoHash", new Object[] { "NoHash", new Integer(keyLen-1)}};
        emsaScheme = "RawRSA";
        isRaw = true;
        }
    }

    com.zalmerix.ecc.rsa.RSAPublicKey cryptoKey = cKey.getKey();
    rsa.init(2,
            new Object[] { cryptoKey, emsaScheme, params }, null);
    }

    public byte[] sign() throws SignatureException
    {
    if (isRaw)
    {
            // Builds 01 FF…FF 00 followed by the collected bytes, keyLen - 1 long, so the leading
            // zero of a PKCS#1 type 1 block is left out. For example, keyLen 128 and a 36-byte
            // digest give a 127-byte block with the zero at index 90 and the digest at 91 to 126.
            byte[] msg = new byte[keyLen-1];

        msg[0] = 1;
        for (int i = 1; i < keyLen-1; i++)
        {
        msg[i] = (byte) 0xFF;
        }
        // Requires update to have supplied a digest of at most keyLen - 3 bytes, so that this
        // index stays at least 1 and the leading 01 is not overwritten.
        msg[keyLen -  digest.length - 2] = 0;
        System.arraycopy(digest, 0, msg, keyLen - digest.length - 1,
                digest.length);

        // Cleared so that the next update starts a fresh buffer.
        digest = null;
        return rsa.transform(msg,0,msg.length, true);
    }

    return rsa.transform(null,0,0,true);
    }

    public boolean verify(byte[] sig) throws SignatureException
    {
    if (isRaw)
    {
        byte[] msg = new byte[keyLen-1];

        msg[0] = 1;
        for (int i = 1; i < keyLen-1; i++)
        {
        msg[i] = (byte) 0xFF;
        }
        msg[keyLen -  digest.length - 2] = 0;
        System.arraycopy(digest, 0, msg, keyLen - digest.length - 1,
                digest.length);

        digest = null;
        // Feeds the same padded block that sign builds, so that rsa.verify can check sig against
        // it.
        rsa.transform(msg,0,msg.length,null,0,true);
    }
    else
    {
            // Completes the streamed input before the signature check.
            rsa.transform(null,0,0,true);
    }

    return rsa.verify(sig, 0, sig.length);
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
        throws SignatureException
    {
    // In raw mode nothing reaches the transform until sign or verify; each call copies the old
    // buffer into a larger array.
    if (isRaw)
    {
            if (digest == null)
            {
                digest = new byte[length];
                System.arraycopy(input, offset, digest, 0, length);
            }
            else
            {
                byte[] temp = new byte[digest.length + length];

                System.arraycopy(digest, 0, temp, 0, digest.length);
                System.arraycopy(input, offset, temp, digest.length, length);
                digest = temp;
            }
        }
    else
    {
            // Outside raw mode, data streams straight into the transform, which hashes it under
            // the scheme chosen at init.
            rsa.transform(input,offset, length, null, 0, false);
    }
    }

    /**
     * To String method.
     *
     * @return Return the RSA description in a String.
     */
    public String toString()
    {
    return "";
    }
}
