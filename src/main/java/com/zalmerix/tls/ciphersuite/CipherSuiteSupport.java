/*
 * Probes the provider classes for digests, MACs, signatures, key agreements and ciphers, records
 * what was found in static flags, and builds from those flags an ordered array of cipher suites.
 * reset() drives the whole process: it clears the flags, calls checkCryptography to set them, then
 * calls loadCipherSuites, which reads them and assigns cipherSuites. The lookup methods search
 * cipherSuites by numeric tag, by exact description, or by a tag read from a stream, so they
 * depend on reset() having run. Every method is static synchronized on the class, so a reset never
 * interleaves with a lookup.
 */
package com.zalmerix.tls.ciphersuite;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.ProtocolVersions;
import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.KeyAgreement;
import com.zalmerix.tls.provider.Mac;
import com.zalmerix.tls.provider.MessageDigest;
import com.zalmerix.tls.provider.Signature;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.Vector;

/**
 * @exclude
 * Helper class for verifying CipherSuite support
 */
public final class CipherSuiteSupport
        implements CryptoNames, CipherSuites {

    private static final Boolean VALUE = new Boolean(true);
    /**
     * Each flag is set only by checkCryptography, after the named provider instance or instances
     * were obtained without NoSuchAlgorithmException, and is read by loadCipherSuites and
     * isCryptoAlgAvail.
     */
    private static boolean haveECDSA;
    private static boolean haveDSA;
    private static boolean haveRSASignature;
    private static boolean haveDH;
    private static boolean haveECDH;
    private static boolean haveDESede;
    private static boolean haveRSACipher;
    private static boolean haveDES;
    private static boolean haveRC4;
    private static boolean haveAES;
    private static boolean haveRSA512Key;
    private static boolean haveRSA1024Key;

    /**
     * Suites in the order loadCipherSuites appended them; this order is kept by
     * getCipherSuiteNames and decides which entry the linear lookups find first.
     */
    private static CipherSuite[] cipherSuites;

    /**
     * Builds a fresh array of descriptions, index for index with cipherSuites, so it is empty when
     * no suite was loaded.
     */
    public static synchronized String[] getCipherSuiteNames() {
        String[] ret = new String[cipherSuites.length];

        for (int counter = 0; counter < ret.length; counter++) {
            ret[counter] = cipherSuites[counter].getDescription();
        }

        return ret;
    }

    public static synchronized CipherSuite[] getCipherSuites() {
        // Hands out the field itself rather than a copy, so a caller writing into the array
        // changes what every later lookup sees.
        return cipherSuites;
    }

    /**
     * Linear scan in preference order; if two suites share a tag, the earlier one always wins.
     */
    public static synchronized CipherSuite getCipherSuite(int tag)
            throws NoSuchAlgorithmException {
        for (int counter = 0; counter < cipherSuites.length; counter++) {
            CipherSuite csuite = cipherSuites[counter];
            if (tag == cipherSuites[counter].getTag()) {
                return cipherSuites[counter];
            }
        }

        // Reached when no loaded suite has the tag, including when the array is empty; the
        // exception carries no message.
        throw new NoSuchAlgorithmException();
    }

    /**
     * Reports support only through the description lookup, so the match is exact and
     * case-sensitive, and the exception is logged and swallowed.
     */
    public static synchronized boolean isSupported(String description) {

        try {
            CipherSuiteSupport.getCipherSuite(description);
        } catch (NoSuchAlgorithmException e) {
            // in this case, if there is any exception thrown, it just says the
            // ciphersuite is not supported
            WeblogicHandler.debugEaten(e);
            return false;
        }

        return true;
    }

    public static synchronized CipherSuite getCipherSuite(String description)
            throws NoSuchAlgorithmException {
        // String.equals is called on each suite's description, so a null argument matches nothing
        // and the method throws.
        for (int pos = 0; pos < cipherSuites.length; pos++) {
            if (cipherSuites[pos].getDescription().equals(description)) {
                return cipherSuites[pos];
            }
        }

        throw new NoSuchAlgorithmException();
    }

    public static synchronized CipherSuite getCipherSuite(
            InputStream in,
            ProtocolVersion version)
            throws IOException, NoSuchAlgorithmException {
        //need to read tag
        int tag;

        // SSL 2.0 cipher specs are three bytes long and later versions use two, read big-endian;
        // Java evaluates the reads left to right, so the first byte lands highest, e.g. 0x01, 0x02
        // gives (1<<8)|2 = 258.
        if (version.equals(ProtocolVersions.SSL20)) {
            // A read past end of stream returns -1, which sets every high bit: (-1<<8)|-1 = -1, so
            // the lookup then fails unless some suite has that tag.
            tag = (in.read() << 16) | (in.read() << 8) | in.read();
        } else {
            tag = (in.read() << 8) | in.read();
        }

        return getCipherSuite(tag);
    }

    /**
     * Clearing comes first so that an algorithm found by an earlier run but now missing ends up
     * false, and probing must come before loading because loadCipherSuites reads only the flags.
     */
    public static synchronized void reset() {
        haveECDSA = false;
        haveRSASignature = false;
        haveDSA = false;
        haveDH = false;
        haveECDH = false;
        haveRSACipher = false;
        haveDES = false;
        haveDESede = false;
        haveRC4 = false;
        haveRSA512Key = false;
        haveRSA1024Key = false;
        haveAES = false;

        checkCryptography();
        loadCipherSuites();
    }

    /**
     * Returns whether the specified crypto algorithm is available.
     *
     * @param algorithm the signature algorithm name to check
     * @return true if algorithm is available, false otherwise
     */
    public static synchronized boolean isCryptoAlgAvail(String algorithm) {
        // Only these three names are recognised; any other name returns false even if it was
        // probed, such as "DiffieHellman", and a null name throws NullPointerException here.
        if (algorithm.equals("SHA1withDSA")) {
            return haveDSA;
        } else if (algorithm.equals("ECDSA")) {
            return haveECDSA;
        } else if (algorithm.equals("RSA_SIGNATURE")) {
            return haveRSASignature;
        }

        return false;
    }

    /**
     * The digest and MAC probes run first, and if any of them is missing the method returns with
     * every flag still false; loadCipherSuites then builds an empty array and all lookups fail.
     */
    private static synchronized void checkCryptography() {
        try {
            MessageDigest.getInstance("SHA");
            MessageDigest.getInstance("MD5");

            Mac.getInstance("HmacSHA1");
            Mac.getInstance("HmacMD5");
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
            return;
        }

        // From here on each probe is independent: a missing algorithm leaves only its own flag
        // false, and the exception is logged and discarded.
        try {
            Signature.getInstance("ECDSA");
            haveECDSA = true;
        } catch (NoSuchAlgorithmException e) {
            // in this case, if there is no exception, then ECDSA is supported
            WeblogicHandler.debugEaten(e);
        }

        try {
            Signature.getInstance("SHA1withDSA");
            haveDSA = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }

        // The RSA signature flag needs all three digest variants; one missing variant leaves it
        // false.
        try {
            Signature.getInstance("MD2withRSA");
            Signature.getInstance("MD5withRSA");
            Signature.getInstance("SHA1withRSA");
            haveRSASignature = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }

        try {
            KeyAgreement.getInstance("DiffieHellman");
            haveDH = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }

        try {
            KeyAgreement.getInstance("ECDH");
            haveECDH = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }

        try {
            Cipher.getInstance("DESede");
            haveDESede = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }

        try {
            Cipher.getInstance("DES");
            haveDES = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }
        try {
            Cipher.getInstance("AES");
            haveAES = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }

        try {
            Cipher.getInstance("RC4");
            haveRC4 = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }

        // The RSA cipher flag needs both the padded and the unpadded transformation.
        try {
            Cipher.getInstance("RSA/ECB/PKCS1Padding");
            Cipher.getInstance("RSA/ECB/NoPadding");
            haveRSACipher = true;
        } catch (NoSuchAlgorithmException e) {
            WeblogicHandler.debugEaten(e);
        }
    } //checkCryptography

    /**
     * Appends suites in preference order: full-strength RC4, AES, 3DES and DES suites, then export
     * suites, null-cipher suites and anonymous DH suites. Every suite needs its bulk cipher flag
     * plus the flags for its key exchange: RSA needs the RSA cipher, DHE_DSS needs DH and DSA,
     * DHE_RSA needs DH and RSA signature, ECDH_ECDSA needs ECDH and ECDSA, and ECDH_RSA needs ECDH
     * and RSA signature.
     */
    private static synchronized void loadCipherSuites() {
        Vector suites = new Vector();

        if (haveRC4) {
            if (haveRSACipher)  // RSA keys encrypt MasterSecrets
            {
                suites.addElement(TLS_RSA_WITH_RC4_128_MD5);
                suites.addElement(TLS_RSA_WITH_RC4_128_SHA);
            }

            if (haveDH && haveDSA)  // DH has a DSA cert
            {
                suites.addElement(TLS_DHE_DSS_WITH_RC4_128_SHA);
            }

            if (haveECDH && haveECDSA)  //the DH has a ECDSA cert
            {
                suites
                    .addElement(
                        TLS_ECDH_ECDSA_WITH_RC4_128_SHA);
            }

            if (haveECDH && haveRSASignature)  //the DH has a RSA cert
            {
                suites.addElement(TLS_ECDH_RSA_WITH_RC4_128_SHA);
            }
        }

        // The AES block adds only RSA and ECDH_ECDSA suites; no DHE or ECDH_RSA AES suite is added
        // even when those flags are true.
        if (haveAES) {
            if (haveRSACipher)  // RSA keys encrypt MasterSecrets
            {
                suites.addElement(TLS_RSA_WITH_AES_128_CBC_SHA);
                suites.addElement(TLS_RSA_WITH_AES_256_CBC_SHA);
            }

            if (haveECDH && haveECDSA)  //the DH has a ECDSA cert
            {
                suites
                    .addElement(TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA);
                suites
                    .addElement(TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA);
            }
        }

        if (haveDESede) {
            if (haveRSACipher)  // RSA keys encrypt MasterSecrets
            {
                suites.addElement(TLS_RSA_WITH_3DES_EDE_CBC_SHA);
            }

            if (haveDH && haveDSA)  // DH has a DSA cert
            {
                suites
                    .addElement(TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA);
            }

            if (haveDH && haveRSASignature)  // DH has a RSA cert
            {
                suites
                    .addElement(TLS_DHE_RSA_WITH_3DES_EDE_CBC_SHA);
            }

            if (haveECDH && haveECDSA)  //the DH has a ECDSA cert
            {
                suites
                    .addElement(TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA);
            }

            if (haveECDH && haveRSASignature)  //the DH has a RSA cert
            {
                suites.addElement(TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA);
            }
        }

        if (haveDES) {
            if (haveRSACipher) {
                suites.addElement(TLS_RSA_WITH_DES_CBC_SHA);
            }

            if (haveDH && haveDSA) {
                suites.addElement(TLS_DHE_DSS_WITH_DES_CBC_SHA);
            }

            if (haveDH && haveRSASignature) {
                suites.addElement(TLS_DHE_RSA_WITH_DES_CBC_SHA);
            }

            if (haveECDH && haveECDSA)  //the DH has a ECDSA cert
            {
                suites
                    .addElement(TLS_ECDH_ECDSA_WITH_DES_CBC_SHA);
            }
            if (haveECDH && haveRSASignature)  //the DH has a RSA cert
            {
                suites.addElement(TLS_ECDH_RSA_WITH_DES_CBC_SHA);
            }
        }

        // export cipher suites
        if (haveRC4) {
            // Unlike the full-strength RSA suites, the export RSA suites also require RSA
            // signatures, so haveRSACipher alone does not enable them.
            if (haveRSACipher && haveRSASignature) {
                suites.addElement(TLS_RSA_EXPORT1024_WITH_RC4_56_SHA);
            }

            if (haveDH && haveDSA) {
                suites
                    .addElement(TLS_DHE_DSS_EXPORT1024_WITH_RC4_56_SHA);
            }
        }

        if (haveDES) {
            if (haveRSACipher && haveRSASignature) {
                suites.addElement(TLS_RSA_EXPORT1024_WITH_DES_CBC_SHA);
            }
            if (haveDH && haveDSA) {
                suites
                    .addElement(TLS_DHE_DSS_EXPORT1024_WITH_DES_CBC_SHA);
            }
        }

        if (haveRC4) {
            if (haveRSACipher && haveRSASignature) {
                suites.addElement(TLS_RSA_EXPORT_WITH_RC4_40_MD5);
            }
        }

        if (haveDES) {
            if (haveDH && haveDSA) {
                suites
                    .addElement(TLS_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA);
            }

            if (haveDH && haveRSASignature) {
                suites
                    .addElement(TLS_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA);
            }
        }

        if (haveDES) {
            if (haveRSACipher && haveRSASignature) {
                suites.addElement(TLS_RSA_EXPORT_WITH_DES40_CBC_SHA);
            }
        }

        // NULL_WITH_MD5 and NULL_WITH_SHA
        if (haveRSACipher) {
            suites.addElement(
                TLS_RSA_WITH_NULL_MD5);  //Null WITH Digest
            suites.addElement(TLS_RSA_WITH_NULL_SHA);  //Null WITH Digest
        }

        if (haveECDH && haveECDSA)  //the DH has a ECDSA cert
        {
            suites
                .addElement(TLS_ECDH_ECDSA_WITH_NULL_SHA);
        }

        //ANON_DH
        if (haveDH) {
            if (haveDESede) {
                suites
                    .addElement(TLS_DH_anon_WITH_3DES_EDE_CBC_SHA);
            }

            if (haveRC4) {
                suites.addElement(TLS_DH_anon_WITH_RC4_128_MD5);
            }
            if (haveDES) {
                suites.addElement(TLS_DH_anon_WITH_DES_CBC_SHA);
            }
        }

        //ANON_DH_EXPORT
        if (haveDH)  //DH is available
        {
            if (haveRC4) {
                suites
                    .addElement(TLS_DH_anon_EXPORT_WITH_RC4_40_MD5);
            }

            if (haveDES) {
                suites
                    .addElement(TLS_DH_anon_EXPORT_WITH_DES40_CBC_SHA);
            }
        }

        // These DES-40 suites come after the null and anonymous ones, so among the loaded suites
        // they sit near the end of the preference order.
        if (haveDES) {
            if (haveDH && haveDSA) {
                suites
                    .addElement(TLS_DHE_DSS_EXPORT_WITH_DES_40_CBC_SHA);
            }

            if (haveDH && haveRSASignature) {
                suites
                    .addElement(TLS_DHE_RSA_EXPORT_WITH_DES_40_CBC_SHA);
            }
        }

        if (haveDES) {
            if (haveRSACipher && haveRSASignature) {
                suites.addElement(TLS_RSA_EXPORT_WITH_DES_40_CBC_SHA);
            }
        }

        if (haveDH && haveDES) {
            suites
                .addElement(TLS_DH_anon_EXPORT_WITH_DES_40_CBC_SHA);
        }

        // The array is sized exactly to the number of suites appended, so copyInto fills it
        // completely; with no flags set its length is 0.
        cipherSuites = new CipherSuite[suites.size()];

        suites.copyInto(cipherSuites);
    } // loadCipherSuites()
} //CipherSuiteSupport
