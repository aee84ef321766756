package com.zalmerix.tls.provider.sig;

import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.ecc.system.SystemConfig;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.Signature;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;

/**
 * DSA Signature Algorithm.
 */
public final class ECCpresso_DSA extends Signature
{
    public static int RAW = 1;
    public static int SHA1 = 2;
    CryptoTransform dsa = null;
    private int mode = 0;
    private int storedECCHashMode  = 0;

    /**
     * The SecureRandom which is used for keys.
     */
    private SecureRandom secureRandom = null;

    private BigInteger p,q,g;
    /**
     * Constructor.
     * @param mode Either 1 for RAW DSA, or 2 for SHA1 DSA
     */
    public ECCpresso_DSA(int mode) throws SignatureException,
                            ClassNotFoundException
    {
        if ((mode != RAW) && (mode != SHA1))
            throw new SignatureException(Resources.getMessage("193"));

        this.mode = mode;
        storedECCHashMode = SystemConfig.getConfig().getHashType();
        dsa = (CryptoTransform)CryptoManager.getInstance(CryptoTransform.TYPE, "DSA");
        if (this.mode == RAW)
            dsa.setHashMode(1);
        else
            dsa.setHashMode(2);
    }

    /**
     * Initialise the engine for signing.
     * @param key The PrivateKey for the signature.
     * @param secureRandom The SecureRandom to use for signing.
     * @throws InvalidKeyException Thrown when the PrivateKey is not an instance
     *                             of a <code>DSAPrivateKey</code>.
     */
    public void initSign(PrivateKey key, SecureRandom secureRandom)
            throws InvalidKeyException
    {
        if (!(key instanceof DSAPrivateKey))
        {
            throw new InvalidKeyException(Resources.getMessage("194"));
        }

        DSAPrivateKey prvKey = (DSAPrivateKey)key;
        DSAParams params = prvKey.getParams();
        p = params.getP();
        q = params.getQ();
        g = params.getG();
        this.secureRandom = secureRandom;
        dsa.init(1, new Object[] {p.toByteArray(),q.toByteArray(),g.toByteArray(), prvKey.getX().toByteArray()}, secureRandom);
    }


    /**
     * Initialise the engine for verification.
     * @param key The PublicKey for the signature.
     * @throws InvalidKeyException Thrown when the PublicKey is not an instance
     *                             of a <code>DSAPublicKey</code>.
     */
    public void initVerify(PublicKey key)
            throws InvalidKeyException
    {
        if (!(key instanceof DSAPublicKey))
        {
            throw new InvalidKeyException(Resources.getMessage("94"));
        }

        DSAPublicKey verKey = (DSAPublicKey)key;
        DSAParams params = verKey.getParams();
        p = params.getP();
        q = params.getQ();
        g = params.getG();

        dsa.init(2,
            new Object[] {p.toByteArray(),q.toByteArray(),g.toByteArray(), verKey.getY().toByteArray()},secureRandom);
    }

    /**
     * Create a signature using the precomputed digest and return
     * the result.
     *
     * @return The signature created.
     */
    public byte[] sign()
                throws SignatureException
    {
        byte[] retval = dsa.transform(null,0,0,true);
        SystemConfig.getConfig().setHashType(storedECCHashMode);

        return retval;
    }

    /**
     * Verify the signature created on the precomputed digest with the
     * public key.
     *
     * @param sig signature bytes
     * @return The result of verification.
     */
    public boolean verify(byte []sig)
                throws SignatureException
    {
        dsa.transform(null,0,0,true);
        boolean retval =  dsa.verify(sig, 0, sig.length);
        SystemConfig.getConfig().setHashType(storedECCHashMode);

        return retval;
    }

    /**
     * Update the signature digest with a single byte.
     *
     * @param inByte The byte to add to the computed digest.
     */
    public void update(byte inByte)
            throws SignatureException
    {
        byte[]arr = new byte[1];
        arr[0] = inByte;
        update(arr);
    }

    /**
     * Update the signature digest with the byte array.
     *
     * @param input The array of bytes to add to the computed digest.
     */
    public void update(byte []input)
                throws SignatureException
    {
        update(input, 0, input.length);
    }

    /**
     * Update the signature digest with the byte array.
     *
     * @param input The array of bytes to add to the computed digest.
     * @param offset The offset in <code>input</code> that the updating data
     *        starts.
     * @param length The length of data to use for updating the digest.
     */
    public void update(byte []input, int offset, int length)
                throws SignatureException
    {
        dsa.transform(input,offset, length, false);

    }

    /**
     * To String method.
     *
     * @return Return the DSA description, which is the empty string.
     */
    public String toString()
    {
        return "";
    }


}
