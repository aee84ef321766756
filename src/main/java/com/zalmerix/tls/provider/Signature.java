/*
 * Gives TLS code one signature type, backed either by a provider java.security.Signature or by a
 * built-in DSA, RSA or ECDSA subclass. getInstance tries the provider first when WeblogicHandler
 * permits it, but refuses one provider's ECDSA and any signature the handler does not support.
 * Otherwise it selects a built-in class from the name. Callers then call initSign or initVerify,
 * pass data through update and finish with sign or verify, all forwarded to the wrapped object.
 */
package com.zalmerix.tls.provider;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.sig.ECCpresso_DSA;
import com.zalmerix.tls.provider.sig.ECCpresso_ECDSASignature;
import com.zalmerix.tls.provider.sig.ECCpresso_RSASignature;
import com.zalmerix.tls.provider.sig.JSAFE_RSASignature;

import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;

/**
 * JCE Signature clone.
 *
 */
public class Signature {

    /**
     * Null for built-in subclasses, which are created through the protected constructor.
     */
    private java.security.Signature jcaSig;

    private Signature(java.security.Signature sig) {
        jcaSig = sig;
    }

    protected Signature() {}

	public static final Signature getInstance(String algorithm) throws NoSuchAlgorithmException	{
		if (com.bea.sslplus.WeblogicHandler.useJCEProvider()) {
			try {
				java.security.Signature sig = java.security.Signature.getInstance(algorithm);
                // An ECDSA engine from a provider whose name starts with the shown prefix is
                // refused by throwing, and the catch below turns that into a fall-through to the
                // built-in ECDSA. The name test is exact, so a request for "ecdsa" is not refused.
                if (algorithm.equals("ECDSA") && sig.getProvider().toString().startsWith("IAIK"))
                    throw new IllegalArgumentException();
				if(WeblogicHandler.isSupported(sig))
                    return new Signature(sig);
			}
	        catch(Throwable thr) {
                // Any Throwable from the lookup or the checks is logged and swallowed, leaving the
                // built-in choices below.
                WeblogicHandler.debugEaten(thr);
              }
		}

		try {
			// DSA and ECDSA names match case-insensitively, but the RSA test is a case-sensitive
			// substring. "SHA1withRSA" and "MD5withRSA" reach it, while "sha1withrsa" matches
			// nothing and ends in NoSuchAlgorithmException.
			if ( algorithm.equalsIgnoreCase("RawDSA") )
				return new ECCpresso_DSA(ECCpresso_DSA.RAW);
			else if(algorithm.equalsIgnoreCase("SHA1withDSA") || algorithm.equalsIgnoreCase("SHA/DSA") || algorithm.equalsIgnoreCase("DSA") )
				return new ECCpresso_DSA(ECCpresso_DSA.SHA1);
         	else if (algorithm.indexOf("RSA") >= 0) {
                // The JSAFE implementation is tried first. If its construction throws, the
                // ECCpresso one is tried, and if both fail the branch yields nothing and the
                // method throws below.
                try {
                 return new JSAFE_RSASignature(algorithm);
                } catch (Throwable e) {
                	WeblogicHandler.debugEaten(e);
                }

                try {
                    return new ECCpresso_RSASignature(algorithm);
                }
				catch (Throwable e) {
                	WeblogicHandler.debugEaten(e);
                }
            }
			else if ( algorithm.equalsIgnoreCase("RawECDSA") )
                return new ECCpresso_ECDSASignature(ECCpresso_ECDSASignature.RAW);
            else if( algorithm.equalsIgnoreCase("ECDSA") )
                return new ECCpresso_ECDSASignature(ECCpresso_ECDSASignature.SHA1);
		} catch (Throwable e) {
			WeblogicHandler.debugEaten(e);
		}

		// Reached for unknown names and after every swallowed failure above. The message is the
		// name plus a localized text looked up by key.
		throw new NoSuchAlgorithmException( algorithm + " " +
            Resources.getMessage("89") );
	}


    public void initVerify(PublicKey publickey) throws InvalidKeyException {
        jcaSig.initVerify(publickey);
    }

    public void initSign(PrivateKey privatekey, SecureRandom securerandom) throws InvalidKeyException {
        jcaSig.initSign(privatekey, securerandom);
    }


	public byte[] sign() throws SignatureException { return jcaSig.sign(); }

	public boolean verify(byte[] signature) throws SignatureException {
        return jcaSig.verify(signature);
    }

    public void update(byte b) throws SignatureException {
        jcaSig.update(b);
    }

    public void update(byte[] b) throws SignatureException {
        jcaSig.update(b);
    }

    public void update(byte[] b, int offset, int len) throws SignatureException {
        jcaSig.update(b, offset, len);
    }

    public String getAlgorithm() {
       return jcaSig.getAlgorithm();
    }

    public void setParameter(String s, Object s1) throws InvalidParameterException {
        jcaSig.setParameter(s, s1);
    }



	public Object getParameter(String s)
    	throws InvalidParameterException {
	    return jcaSig.getParameter(s);
  	}

	public Object clone() throws CloneNotSupportedException {
        // With no wrapped object this falls back to Object.clone, which throws
        // CloneNotSupportedException unless the runtime subclass implements Cloneable. Otherwise
        // the wrapped Signature's own clone is returned as it is, not wrapped in this class.
        if (jcaSig == null)
            return super.clone();
        return jcaSig.clone();
    }
}
