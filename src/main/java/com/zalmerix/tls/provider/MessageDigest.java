/*
 * Gives TLS code one digest type, backed either by a provider java.security.MessageDigest or by a
 * built-in subclass. getInstance tries the provider first when WeblogicHandler permits it and
 * accepts the digest. Otherwise it picks the built-in MD5, SHA-1 or MD2 class by name. The
 * delegating methods forward to the wrapped digest.
 */
package com.zalmerix.tls.provider;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.tls.provider.md.ECCpresso_MD2;
import com.zalmerix.tls.provider.md.ECCpresso_MD5;
import com.zalmerix.tls.provider.md.ECCpresso_SHA1;

import java.security.NoSuchAlgorithmException;

/**
 * JCE MessageDigest clone.
 *
 */
public class MessageDigest {

    /**
     * Null for built-in subclasses, which are created through the protected constructor.
     */
    private java.security.MessageDigest jsecMD = null;

    private MessageDigest(java.security.MessageDigest md) {
        jsecMD = md;
    }

    protected MessageDigest() {}

	public static MessageDigest getInstance(String algorithm) throws NoSuchAlgorithmException {
        if (com.bea.sslplus.WeblogicHandler.useJCEProvider()) {
            // Only NoSuchAlgorithmException is absorbed here. A digest the handler rejects also
            // falls through to the built-in names below.
            try {
                java.security.MessageDigest digest = java.security.MessageDigest.getInstance(algorithm);
                if (WeblogicHandler.isSupported(digest))
                    return new MessageDigest(digest);
            }
            catch(java.security.NoSuchAlgorithmException ex) {
                WeblogicHandler.debugEaten(ex);
            }
        }

		// A NoClassDefFoundError from a built-in class is logged and treated like an unknown name.
		// Both end in NoSuchAlgorithmException, carrying the requested name plus a localized
		// message looked up by key.
		try{
			if (algorithm.equalsIgnoreCase("MD5"))
				return new ECCpresso_MD5();

			// The three SHA spellings match case-insensitively, so "sha-1" and "Sha1" both select
			// the built-in SHA-1.
			if ( algorithm.equalsIgnoreCase("SHA")
	        	|| algorithm.equalsIgnoreCase("SHA1")
	            || algorithm.equalsIgnoreCase("SHA-1") )
	            return new ECCpresso_SHA1();

			if (algorithm.equalsIgnoreCase("MD2"))
				return new ECCpresso_MD2();

		} catch (NoClassDefFoundError cnfe) { WeblogicHandler.debugEaten(cnfe); }

		// unknown algorithm, or no provider
		throw new NoSuchAlgorithmException(algorithm + " " + Resources.getMessage("84"));
	}

	public void update(byte input) { jsecMD.update(input); }

	public void update(byte[] input) { jsecMD.update(input); }

	public void update(byte[] input, int offset, int len) { jsecMD.update(input, offset, len); }

	public byte[] digest() { return jsecMD.digest(); }

  	/**
  	 * Includes any bytes already fed through update before input, and the final digest() call
  	 * leaves the wrapped digest reset.
  	 */
  	public byte[] digest(byte[] input) {
        update(input);
        return digest();
    }

	public String toString() { return jsecMD.toString(); }

	public static final boolean isEqual(byte[] digesta, byte[] digestb) {
        return java.security.MessageDigest.isEqual(digesta, digestb);
    }

    public void reset() { jsecMD.reset(); }

    public String getAlgorithm() { return jsecMD.getAlgorithm(); }

    /**
     * Exact, case-sensitive names: "MD5" gives 16 and "SHA" gives 20; any other name, such as
     * "SHA-1", gives the length reported by the wrapped digest.
     */
    public int getDigestLength() {
		if (jsecMD.getAlgorithm().equals("MD5"))
  			return 16;
		else if (jsecMD.getAlgorithm().equals("SHA"))
  			return 20;
 		else
  			return jsecMD.getDigestLength();
	}

    public Object clone() throws java.lang.CloneNotSupportedException {
        // With no wrapped digest this falls back to Object.clone, which throws
        // CloneNotSupportedException unless the runtime subclass implements Cloneable.
        if (jsecMD == null)
            return super.clone();
        return new MessageDigest((java.security.MessageDigest)jsecMD.clone());
    }

 }
