/*
 * Implements RSA signing and verification with PKCS#1 block type 1 padding on top of a
 * JSAFE_Signature engine. The algorithm name given to the constructor fixes a hash type. Each
 * initSign or initVerify converts the key to this provider's JSAFE key class, builds a fresh
 * engine for that hash through newSignature, and records in signing which direction is active.
 * update then streams data to signUpdate or verifyUpdate, and sign or verify finishes with
 * signFinal or verifyFinal. The init, update, sign and verify methods log library exceptions
 * through WeblogicHandler.debugEaten and rethrow each one as their declared java.security
 * exception.
 */
package com.zalmerix.tls.provider.sig;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.Signature;
import com.zalmerix.tls.provider.kf.JSAFE_RSAKeyFactory;
import com.zalmerix.tls.provider.spec.JSAFE_RSAPrivateKey;
import com.zalmerix.tls.provider.spec.JSAFE_RSAPublicKey;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_Signature;
import com.rsa.jsafe.JSAFE_UnimplementedException;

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
public final class JSAFE_RSASignature extends Signature implements Cloneable {

    /**
     * Null until initSign or initVerify, each of which replaces it with a new engine.
     */
    private JSAFE_Signature signature;
    /**
     * Routes update to the signing or verifying side; true after initSign and false after
     * initVerify.
     */
    private boolean signing;

    // Hash algorithm selected from the algorithm name, used for signing and verification.
    private final static int NONE = 0;
    private final static int MD5  = 1;
    private final static int SHA  = 2;
    private final static int MD2  = 3;
    private int hashType = NONE;

    /**
     * Used only by clone, to wrap a copied engine with the same direction.
     */
    private JSAFE_RSASignature(JSAFE_Signature signature, boolean signing) {
        this.signature = signature;
        this.signing = signing;
    }

    /**
     * Leaves hashType at NONE, so newSignature chooses the NoDigest transformation.
     */
    public JSAFE_RSASignature()
    {
        try
        {
                JSAFE_Signature.getInstance("NoDigest/RSA/PKCS1Block01Pad", "Java");

        }
        catch (JSAFE_UnimplementedException ue) {
            WeblogicHandler.debugEaten(ue);
        }
        catch (JSAFE_InvalidParameterException ie) {
            WeblogicHandler.debugEaten(ie);
        }
    }

    public JSAFE_RSASignature(String alg)
        {
            try
        {
                JSAFE_Signature.getInstance("NoDigest/RSA/PKCS1Block01Pad", "Java");

        }
        catch (JSAFE_UnimplementedException ue) {
            WeblogicHandler.debugEaten(ue);
        }
        catch (JSAFE_InvalidParameterException ie) {
            WeblogicHandler.debugEaten(ie);
        }
        // Checked in the order MD5, SHA, MD2, so a name containing two of them takes the first; a
        // name with none keeps NONE. For example, "SHA1withRSA" gives SHA.
        if (alg.indexOf("MD5") >= 0)
            hashType = MD5;
        else
            if (alg.indexOf("SHA") >= 0)
                hashType = SHA;
            else
                if (alg.indexOf("MD2") >= 0)
                    hashType = MD2;

        signing = true;
    }

    public void initSign(PrivateKey key, SecureRandom random)
        throws InvalidKeyException
    {
        try {
        //Convert to JSAFE_RSAPrivateKey.
        JSAFE_RSAPrivateKey cKey;
        if (key instanceof JSAFE_RSAPrivateKey)
        {
            cKey = (JSAFE_RSAPrivateKey)key;
        }
        else if (key instanceof RSAPrivateKey)
        {
            // Any other RSAPrivateKey is re-created from its encoded form through the key factory.
            cKey = (JSAFE_RSAPrivateKey)new JSAFE_RSAKeyFactory().
            createPrivateKey(((RSAPrivateKey)key).getEncoded(), null);
        }
        else
        {
            throw new InvalidKeyException(Resources.getMessage("97"));
        }

        // A fresh engine per init drops any data left from an earlier sign or verify that was not
        // finished.
        signature = newSignature();
        signature.signInit(cKey.getKey(), random);
        signing = true;

        } catch (Exception e) {
               WeblogicHandler.debugEaten(e);
            // The InvalidKeyException thrown above is also caught here and rethrown with the same
            // message.
            throw new InvalidKeyException(e.getMessage());
        }
    }

    public void initVerify(PublicKey key)
        throws InvalidKeyException
    {
        try {

            //Convert to JSAFE_RSAPublicKey.
            JSAFE_RSAPublicKey cKey;
            if (key instanceof JSAFE_RSAPublicKey)
            {
                cKey = (JSAFE_RSAPublicKey)key;
            }
            else if (key instanceof RSAPublicKey)
            {
                // Any other RSAPublicKey is rebuilt from its modulus and public exponent.
                cKey = new JSAFE_RSAPublicKey(
                ((RSAPublicKey)key).getModulus(),
                ((RSAPublicKey)key).getPublicExponent());
            }
            else
            {
                throw new InvalidKeyException(Resources.getMessage("97"));
            }

                signature = newSignature();

            // Verification takes no random source, so null is passed.
            signature.verifyInit(cKey.getKey(), null);
            signing = false;

        } catch (Exception e) {
               WeblogicHandler.debugEaten(e);
            throw new InvalidKeyException(e.getMessage());
        }
    }

    // The signature of the hash algorithm chosen by name.
    private JSAFE_Signature newSignature()
        throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException
    {
        switch (hashType) {
        case MD5:
            return JSAFE_Signature.getInstance("MD5/RSA/PKCS1Block01Pad", "Java");
        case SHA:
            return JSAFE_Signature.getInstance("SHA1/RSA/PKCS1Block01Pad", "Java");
        case MD2:
            return JSAFE_Signature.getInstance("MD2/RSA/PKCS1Block01Pad", "Java");
        default:
            // Used for NONE and for any other hashType value.
            return JSAFE_Signature.getInstance("NoDigest/RSA/PKCS1Block01Pad", "Java");
        }
    }

    public byte[] sign()
        throws SignatureException
    {
        try {
            return signature.signFinal();
        } catch (Exception e) {
               WeblogicHandler.debugEaten(e);
            throw new SignatureException(e.getMessage());
        }
    }

    public boolean verify(byte []sig)
            throws SignatureException
    {
        try {
            // Checks the whole of sig against the data passed to update since initVerify.
            return signature.verifyFinal(sig, 0, sig.length);
        } catch (Exception e) {
               WeblogicHandler.debugEaten(e);
            throw new SignatureException(e.getMessage());
        }
    }

    public void update(byte inByte)
            throws SignatureException
    {
        byte[]arr = new byte[1];
        arr[0] = inByte;
        update(arr);
    }

    public void update(byte []input)
                throws SignatureException
    {
        update(input, 0, input.length);
    }

    public void update(byte []input, int offset, int length)
                throws SignatureException
    {
        // If no init method has run, signature is null, and the resulting NullPointerException is
        // also turned into a SignatureException.
        try {
            if (signing) {
                signature.signUpdate(input, offset, length);
            } else {
                signature.verifyUpdate(input, offset, length);
            }
        } catch (Exception e) {
               WeblogicHandler.debugEaten(e);
            throw new SignatureException(e.getMessage());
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

    /**
     * Create a copy of this signature object.
     */
    public Object clone() throws CloneNotSupportedException {
    // Needs a prior init call, because signature is null before one; the copy keeps signing and a
    // cloned engine.
    return new JSAFE_RSASignature((JSAFE_Signature) signature.clone(), signing);
    }
}
