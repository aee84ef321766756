/*
 * Wraps a MAC engine behind one type so TLS code can ask for a record or handshake MAC by name and
 * get either a provider implementation or a built-in one. getInstance makes that choice. When
 * WeblogicHandler allows JCE use and accepts the provider's Mac, the result forwards every call to
 * that javax.crypto.Mac. Otherwise it returns a subclass such as HMAC or SSL3RecordMac, built
 * around this package's MessageDigest. Callers then init with a key, feed bytes through update and
 * finish with doFinal.
 */
package com.zalmerix.tls.provider;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.provider.mac.HMAC;
import com.zalmerix.tls.provider.mac.NullMac;
import com.zalmerix.tls.provider.mac.SSL2RecordMac;
import com.zalmerix.tls.provider.mac.SSL3RecordMac;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.spec.SecretKeySpec;

/**
 * JCE Mac clone.
 *
 */
public class Mac implements Cloneable {

    /**
     * The provider Mac that the delegating methods forward to. It stays null for instances made
     * through the protected constructor, which is the only constructor subclasses in other
     * packages, such as the built-in fallbacks, can reach.
     */
    private javax.crypto.Mac jceMac;

    public Provider getProvider() {
        // Returns null, rather than failing, for built-in instances that wrap no provider Mac.
        return (jceMac == null) ? null : jceMac.getProvider();
     }

    private Mac(javax.crypto.Mac mac) {
        this.jceMac = mac;
    }

    protected Mac() {}

    public String getAlgorithm() { return jceMac.getAlgorithm(); }

    public static final
    Mac getInstance(String algorithm) throws NoSuchAlgorithmException {
        // A NullMac request is answered before any provider lookup, so it never goes to the JCE
        // even when provider use is on.
        if (algorithm.equalsIgnoreCase("NullMac"))
       		return new NullMac();

        if (com.bea.sslplus.WeblogicHandler.useJCEProvider()) {
            // Any failure in the JCE path, including an Error, is logged and swallowed, so the
            // lookup falls through to the built-in implementations below.
            try {
                javax.crypto.Mac mac = javax.crypto.Mac.getInstance(algorithm);

                // A Mac the handler rejects is not returned, and control drops to the built-in
                // choices.
                if (WeblogicHandler.isSupported(mac)) {
                    if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO))
                        WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
                                              "Using JCE Mac: "+mac.getProvider()+" for algorithm "+algorithm,
                                              (Exception) null);

                    return new Mac(mac);
                }
                else {
                    if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO))
                        WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
                                              "Ignoring not supported JCE Mac: "+mac.getProvider()+" for algorithm "+algorithm,
                                              (Exception) null);
                }
            }
            catch(java.lang.Error ex) {
                WeblogicHandler.debugEaten(ex);
            }
            catch(Exception ex) {
                WeblogicHandler.debugEaten(ex);
            }
        }

        if (WeblogicHandler.isDebugEnabled(WeblogicHandler.DEBUG_INFO))
            WeblogicHandler.debug(WeblogicHandler.DEBUG_INFO,
                                  "Will use default Mac for algorithm "+algorithm,
                                  (Exception) null);

        // Names match case-insensitively, so "hmacsha1" and "SHA" both give an HMAC over the SHA
        // digest. Any failure while creating the digest or MAC is swallowed and ends in the same
        // NoSuchAlgorithmException as an unknown name.
        try {
	        if (algorithm.equalsIgnoreCase("NullMac"))
    	        return new NullMac();
        	else if (algorithm.equalsIgnoreCase("HmacMD5") || algorithm.equalsIgnoreCase("MD5")) {
            	// The digest comes from this package's MessageDigest.getInstance, so it may itself
            	// be a provider digest or a built-in one.
            	MessageDigest md = MessageDigest.getInstance("MD5");
	            return new HMAC(md, 64);
    	    }
        	else if (algorithm.equalsIgnoreCase("HmacSHA1") || algorithm.equalsIgnoreCase("SHA")) {
            	MessageDigest md = MessageDigest.getInstance("SHA");
	            return new HMAC(md, 64);
    	    }
        	else if (algorithm.equalsIgnoreCase("SSL3MAC_SHA")) {
            	MessageDigest md = MessageDigest.getInstance("SHA");
	            return new SSL3RecordMac(md);
    	    }
        	else if (algorithm.equalsIgnoreCase("SSL3MAC_MD5")) {
            	MessageDigest md = MessageDigest.getInstance("MD5");
	            return new SSL3RecordMac(md);
    	    }
        	else if (algorithm.equalsIgnoreCase("SSL2MAC_SHA")) {
            	MessageDigest md = MessageDigest.getInstance("SHA");
	            return new SSL2RecordMac(md);
    	    }
        	else if (algorithm.equalsIgnoreCase("SSL2MAC_MD5")) {
            	MessageDigest md = MessageDigest.getInstance("MD5");
	            return new SSL2RecordMac(md);
    	    }
        } catch (Throwable e) { WeblogicHandler.debugEaten(e);}
       	// Unknown algorithm or no default implementation available.
	    throw new NoSuchAlgorithmException();
    }
    public int getMacLength() {
        return jceMac.getMacLength();
    }

    public void init(Key key) throws InvalidKeyException {
        // Every failure, including InvalidKeyException, is rethrown unchanged through sneakyThrow
        // rather than being wrapped.
        try{
       	// The key handed to the wrapped Mac is labelled with the Mac's own algorithm name, not the
       	// caller key's algorithm.
       	String algorithm = getAlgorithm();
        // Keep a copy of the key bytes so later changes to the caller's
        // array do not affect this Mac.
        byte[] keyvalue = key.getEncoded().clone();

        // An empty key cannot be wrapped in a SecretKeySpec.
        if (keyvalue.length == 0)
            jceMac.init(new ZeroKeySpec(algorithm));
        else {
            SecretKeySpec ks = new SecretKeySpec(keyvalue, algorithm);
            jceMac.init(ks);
        }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    public void update(byte input) throws IllegalStateException {
        jceMac.update(input);
    }

    public void update(byte[] input) throws IllegalStateException {
        jceMac.update(input);
    }

    public void update(byte[] input, int offset, int len) throws IllegalStateException {
        jceMac.update(input, offset, len);
    }


    public byte[] doFinal() throws IllegalStateException {
        return jceMac.doFinal();
    }

    /**
     * Equivalent to update(input) followed by doFinal(), so any bytes already passed to update are
     * included in the result.
     */
    public byte[] doFinal(byte[] input) throws IllegalStateException {
        update(input);
        return doFinal();
    }

    public void reset() { jceMac.reset(); }

    public Object clone() throws CloneNotSupportedException {
        // The copy wraps its own clone of the provider Mac, so the two can continue separately
        // from the same partial input.
        return new Mac((javax.crypto.Mac)jceMac.clone());
    }

    /**
     * A Key with an empty RAW encoding, handed to the wrapped Mac when the caller's key encodes to
     * zero bytes.
     */
    class ZeroKeySpec implements Key {
        String alg;
        byte[] bytes = new byte[0];
        public ZeroKeySpec(String s) { alg = s; }
        public byte[] getEncoded() { return bytes; }
        public String getAlgorithm() { return alg; }
        public String getFormat() { return new String("RAW"); }
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable, checked or not, leaves init
     * without being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }

}
