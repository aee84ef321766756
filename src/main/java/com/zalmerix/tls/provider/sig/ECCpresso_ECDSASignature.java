/*
 * Adapts an "ECDSA" transform to the provider Signature API. The constructor picks the hash mode,
 * and initSign or initVerify unwrap a provider key or accept a library key directly before setting
 * the transform up for signing or verifying. The update overloads pass data into the transform
 * without finishing it. sign() then finishes and returns the signature bytes, and verify() checks
 * the given bytes, each against the operation the last init call set up.
 */
package com.zalmerix.tls.provider.sig;

import com.zalmerix.ecc.interfaces.ECPrivateKey;
import com.zalmerix.ecc.interfaces.ECPublicKey;
import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.Signature;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPublicKey;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;

public final class ECCpresso_ECDSASignature extends Signature
{
    /**
     * The constructor maps RAW to hash mode 1 and SHA1 to hash mode 2.
     */
    public static final int RAW = 1;

    public static final int SHA1 = 2;

    /**
     * One transform per instance, used for both signing and verifying, so the most recent init
     * call decides which operation update feeds.
     */
    CryptoTransform ecdsa =
        (CryptoTransform) CryptoManager.getInstance(CryptoTransform.TYPE,"ECDSA");

    public ECCpresso_ECDSASignature(int mode)
        throws ClassNotFoundException
    {
        switch(mode)
        {
            case SHA1:
                ecdsa.setHashMode(2);
                break;

            case RAW:
                ecdsa.setHashMode(1);
                break;

            // Any other mode value is accepted without error and leaves the transform's hash mode
            // unset.
            default:
                break;
        }

    }

    public void initSign(PrivateKey privateKey, SecureRandom random) throws InvalidKeyException
    {
            ECPrivateKey ecKey;

        // The provider wrapper is checked first and its underlying key is taken; a bare library
        // key is used as it is; any other key type gets InvalidKeyException with a localized
        // message.
        if (privateKey instanceof ECCpresso_ECPrivateKey)
        {
            ecKey = ((ECCpresso_ECPrivateKey)privateKey).getKey();
        }
        else
        {
            if (privateKey instanceof ECPrivateKey)
            {
                ecKey = (ECPrivateKey)privateKey;
            }
            else
            {
                throw new InvalidKeyException(Resources.getMessage("96"));
            }
        }

        // Signing init passes the key together with the caller's random source.
        ecdsa.init(1,new Object[] {ecKey} , random);
    }

    public void initVerify(PublicKey publicKey) throws InvalidKeyException
    {
            Object ecKey;

        if (publicKey instanceof ECCpresso_ECPublicKey)
            ecKey = ((ECCpresso_ECPublicKey)publicKey).getKey();
        else
        {
            if (publicKey instanceof ECPublicKey)
            {
                ecKey = (ECPublicKey)publicKey;
            }
            else
            {
                throw new InvalidKeyException(Resources.getMessage("80"));
            }
        }

        // Verification init needs no random source, so null is passed.
        ecdsa.init(2,new Object[] {ecKey} , null);

    }

    public byte[] sign() throws SignatureException
    {
        // No new input and the final flag set: the transform finishes over everything given to
        // update and returns the signature.
        return ecdsa.transform(null, 0, 0, true);
    }

    public boolean verify(byte[] sign) throws SignatureException
    {
        // The whole array is checked, so a null sign throws NullPointerException when sign.length
        // is read.
        return ecdsa.verify(sign, 0, sign.length);
    }

    public void update(byte b) throws SignatureException
    {
        // A single byte is wrapped and sent through the array overloads, so every update ends in
        // the three-argument form.
        update(new byte[] {b});
    }


    public void update(byte[] input) throws SignatureException
    {
        update(input,0,input.length);
     }

    public void update(byte[] input, int offset, int len)
    {
        // The final flag is false, so data builds up until sign or verify is called.
        ecdsa.transform(input, offset, len, false);
    }

    public String toString()
    {
        return "";
    }
}
