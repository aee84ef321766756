/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.system;

import com.zalmerix.ecc.interfaces.ECKey;
import com.zalmerix.ecc.interfaces.ECParams;
import com.zalmerix.ecc.interfaces.ECPrivateKey;
import com.zalmerix.ecc.rsa.RSAKeyGen;
import com.zalmerix.ecc.rsa.RSAPrivateKey;
import com.zalmerix.ecc.rsa.RSAPublicKey;
import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.spec.ECPrivateKeySpec;
import com.zalmerix.ecc.spec.ECPublicKeySpec;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Makes transforms by scheme name; schemes added by addScheme are made from their class names. */
public final class CryptoManager {
    private static final Hashtable schemes = new Hashtable();

    private CryptoManager() {
    }

    public static void addScheme(String name, String type, String implementation, Object extra) {
        schemes.put(name, implementation);
    }

    public static Object getInstance(String type, String name) {
        if ("MD2".equals(name))
            return new DigestTransform("MD2");
        if ("RSA".equals(name))
            return new RSATransform();
        if ("ECDSA".equals(name))
            return new SignatureTransform("ECDSA");
        if ("DSA".equals(name))
            return new SignatureTransform("DSA");
        if ("ARC4".equals(name))
            return new CipherTransform("ARCFOUR", "ARCFOUR");
        if ("AES".equals(name))
            return new CipherTransform("AES", "AES/CBC/NoPadding");
        if ("KEYGEN".equals(name))
            return new ECKeyGen();
        if ("DHKEYGEN".equals(name))
            return new DHKeyGen();
        if ("KEYFAC".equals(name))
            return new ECKeyFactory();
        if ("RSAKEYGEN".equals(name))
            return new RSAKeyGen();
        String impl = (String) schemes.get(name);
        if (impl != null) {
            try {
                return Class.forName(impl).getConstructor(new Class[] {String.class})
                    .newInstance(new Object[] {name});
            } catch (Exception e) {
                throw new IllegalArgumentException("Can not make scheme " + name + ": " + e);
            }
        }
        throw new IllegalArgumentException("Unknown scheme " + name);
    }

    static SecureRandom secure(java.util.Random r) {
        return r instanceof SecureRandom ? (SecureRandom) r : new SecureRandom();
    }

    static java.security.spec.ECParameterSpec curve(ECParams p) throws java.security.GeneralSecurityException {
        java.security.AlgorithmParameters ap = java.security.AlgorithmParameters.getInstance("EC");
        ap.init(new ECGenParameterSpec(p.getName()));
        return ap.getParameterSpec(java.security.spec.ECParameterSpec.class);
    }
}

/** Message digest, mode 5. */
final class DigestTransform extends CryptoTransform {
    DigestTransform(String name) {
        super(name);
    }

    protected byte[] finish(byte[] data) {
        try {
            return MessageDigest.getInstance(name).digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}

/**
 * RSA with params { key, encoding, encoding params }. Encodings: "EMSA-PKCS1-v1_5-Encode" signs or
 * verifies with the named hash, "RawRSA" and "RawExpRsa" apply the key to the input as it is,
 * "EME-PKCS1-v1_5-Encode"/"-Decode" encrypt or decrypt with PKCS #1 type 2 padding.
 */
final class RSATransform extends CryptoTransform {
    private byte[] expected;

    RSATransform() {
        super("RSA");
    }

    private String encoding() {
        return (String) params[1];
    }

    private BigInteger modulus() {
        Object k = params[0];
        return k instanceof RSAPublicKey ? ((RSAPublicKey) k).n() : ((RSAPrivateKey) k).n();
    }

    private BigInteger exponent() {
        Object k = params[0];
        return k instanceof RSAPublicKey ? ((RSAPublicKey) k).e() : ((RSAPrivateKey) k).d();
    }

    private java.security.Key jceKey() throws java.security.GeneralSecurityException {
        KeyFactory kf = KeyFactory.getInstance("RSA");
        Object k = params[0];
        if (k instanceof RSAPublicKey)
            return kf.generatePublic(new RSAPublicKeySpec(((RSAPublicKey) k).n(), ((RSAPublicKey) k).e()));
        RSAPrivateKey p = (RSAPrivateKey) k;
        BigInteger n = p.n();
        BigInteger e = p.d().modInverse(p.p().subtract(BigInteger.ONE).multiply(p.q().subtract(BigInteger.ONE)));
        return kf.generatePrivate(new RSAPrivateCrtKeySpec(n, e, p.d(), p.p(), p.q(), p.dP(), p.dQ(), p.qInv()));
    }

    private String hashName() {
        Object[] ep = (Object[]) params[2];
        String h = (String) ep[0];
        return h.equals("SHA-1") ? "SHA1" : h;
    }

    private byte[] raw(byte[] data) {
        BigInteger n = modulus();
        byte[] r = new BigInteger(1, data).modPow(exponent(), n).toByteArray();
        int len = (n.bitLength() + 7) / 8;
        byte[] out = new byte[len];
        if (r.length > len)
            System.arraycopy(r, r.length - len, out, 0, len);
        else
            System.arraycopy(r, 0, out, len - r.length, r.length);
        return out;
    }

    public int outputSize(int inputLen, boolean doFinal) {
        return (modulus().bitLength() + 7) / 8;
    }

    protected byte[] finish(byte[] data) {
        String enc = encoding();
        try {
            if (enc.equals("RawRSA") || enc.equals("RawExpRsa")) {
                if (mode == 2) {
                    expected = data;
                    return new byte[0];
                }
                return raw(data);
            }
            if (enc.startsWith("EME-PKCS1-v1_5")) {
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(mode == 3 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, jceKey(), secure(random));
                return c.doFinal(data);
            }
            if (mode == 2) {
                expected = data;
                return new byte[0];
            }
            Signature s = Signature.getInstance(hashName() + "withRSA");
            s.initSign((java.security.PrivateKey) jceKey(), secure(random));
            s.update(data);
            return s.sign();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public boolean verify(byte[] sig, int off, int len) {
        byte[] s = new byte[len];
        System.arraycopy(sig, off, s, 0, len);
        try {
            if (encoding().startsWith("Raw")) {
                byte[] m = raw(s);
                byte[] e = expected == null ? new byte[0] : expected;
                if (m.length < e.length)
                    return false;
                for (int i = 0; i < m.length - e.length; i++)
                    if (m[i] != 0)
                        return false;
                for (int i = 0; i < e.length; i++)
                    if (m[m.length - e.length + i] != e[i])
                        return false;
                return true;
            }
            Signature v = Signature.getInstance(hashName() + "withRSA");
            v.initVerify((java.security.PublicKey) jceKey());
            v.update(expected == null ? input.toByteArray() : expected);
            return v.verify(s);
        } catch (java.security.GeneralSecurityException e) {
            return false;
        }
    }

    private static SecureRandom secure(java.util.Random r) {
        return CryptoManager.secure(r);
    }
}

/**
 * DSA with params { p, q, g, x or y } and ECDSA with params { key }; hash mode 1 signs the input
 * as a digest, 2 hashes it with SHA-1 first.
 */
final class SignatureTransform extends CryptoTransform {
    SignatureTransform(String name) {
        super(name);
    }

    private String algorithm() {
        return (hashMode == 1 ? "NONEwith" : "SHA1with") + name;
    }

    private java.security.Key key() throws java.security.GeneralSecurityException {
        if (name.equals("ECDSA"))
            return ((ECKey) params[0]).getJCEKey();
        BigInteger p = new BigInteger(1, (byte[]) params[0]);
        BigInteger q = new BigInteger(1, (byte[]) params[1]);
        BigInteger g = new BigInteger(1, (byte[]) params[2]);
        BigInteger v = new BigInteger(1, (byte[]) params[3]);
        KeyFactory kf = KeyFactory.getInstance("DSA");
        if (mode == 1)
            return kf.generatePrivate(new DSAPrivateKeySpec(v, p, q, g));
        return kf.generatePublic(new DSAPublicKeySpec(v, p, q, g));
    }

    private byte[] data;

    protected byte[] finish(byte[] d) {
        data = d;
        if (mode != 1)
            return new byte[0];
        try {
            Signature s = Signature.getInstance(algorithm());
            s.initSign((java.security.PrivateKey) key(), CryptoManager.secure(random));
            s.update(d);
            return s.sign();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public boolean verify(byte[] sig, int off, int len) {
        try {
            byte[] s = new byte[len];
            System.arraycopy(sig, off, s, 0, len);
            Signature v = Signature.getInstance(algorithm());
            v.initVerify((java.security.PublicKey) key());
            v.update(data != null ? data : input.toByteArray());
            data = null;
            input.reset();
            return v.verify(s);
        } catch (java.security.GeneralSecurityException e) {
            return false;
        }
    }
}

/** Stream ciphers: ARC4 with params { key }, AES with { "CBC", bits, key [, iv] }; 3 encrypts. */
final class CipherTransform extends CryptoTransform {
    private final String keyAlg;
    private final String transformation;
    private Cipher cipher;

    CipherTransform(String keyAlg, String transformation) {
        super(keyAlg);
        this.keyAlg = keyAlg;
        this.transformation = transformation;
    }

    public void init(int mode, Object[] params, java.util.Random random) {
        super.init(mode, params, random);
        try {
            cipher = Cipher.getInstance(transformation);
            int m = mode == 4 ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;
            if (keyAlg.equals("AES")) {
                byte[] iv = params.length > 3 ? (byte[]) params[3] : new byte[16];
                cipher.init(m, new SecretKeySpec((byte[]) params[2], "AES"), new IvParameterSpec(iv));
            } else {
                cipher.init(m, new SecretKeySpec((byte[]) params[0], keyAlg));
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    public int transform(byte[] in, int inPos, int inLen, byte[] out, int outOff, boolean finish) {
        byte[] r = transform(in, inPos, inLen, finish);
        System.arraycopy(r, 0, out, outOff, r.length);
        return r.length;
    }

    public byte[] transform(byte[] in, int off, int len, boolean finish) {
        byte[] r = cipher.update(in == null ? new byte[0] : in, off, len);
        return r == null ? new byte[0] : r;
    }
}

/** EC key pairs on the curve in params { curve }: transformToObject gives { private, public }. */
final class ECKeyGen extends CryptoTransform {
    ECKeyGen() {
        super("KEYGEN");
    }

    public Object transformToObject(byte[] in, int off, int len, boolean finish) {
        ECParams p = (ECParams) params[0];
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
            kpg.initialize(new ECGenParameterSpec(p.getName()), CryptoManager.secure(random));
            KeyPair kp = kpg.generateKeyPair();
            return new ECKey[] {
                new ECPrivateKeySpec(p, (java.security.interfaces.ECPrivateKey) kp.getPrivate()),
                new ECPublicKeySpec(p, (java.security.interfaces.ECPublicKey) kp.getPublic())};
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException("Curve " + p.getName() + ": " + e.getMessage());
        }
    }
}

/** DH key pairs for params { p, p, g }: transformToObject gives { x, y } as bytes. */
final class DHKeyGen extends CryptoTransform {
    DHKeyGen() {
        super("DHKEYGEN");
    }

    public Object transformToObject(byte[] in, int off, int len, boolean finish) {
        try {
            BigInteger p = new BigInteger(1, (byte[]) params[0]);
            BigInteger g = new BigInteger(1, (byte[]) params[2]);
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("DH");
            kpg.initialize(new DHParameterSpec(p, g), CryptoManager.secure(random));
            KeyPair kp = kpg.generateKeyPair();
            return new Object[] {
                ((javax.crypto.interfaces.DHPrivateKey) kp.getPrivate()).getX().toByteArray(),
                ((javax.crypto.interfaces.DHPublicKey) kp.getPublic()).getY().toByteArray()};
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}

/** EC keys from PKCS #8 or X.509 encodings; params { ECPrivateKey.class or ECPublicKey.class, curve }. */
final class ECKeyFactory extends CryptoTransform {
    ECKeyFactory() {
        super("KEYFAC");
    }

    public Object transformToObject(byte[] in, int off, int len, boolean finish) {
        byte[] der = new byte[len];
        System.arraycopy(in, off, der, 0, len);
        ECParams p = (ECParams) params[1];
        try {
            KeyFactory kf = KeyFactory.getInstance("EC");
            if (params[0] == ECPrivateKey.class)
                return new ECPrivateKeySpec(p,
                    (java.security.interfaces.ECPrivateKey) kf.generatePrivate(new PKCS8EncodedKeySpec(der)));
            return new ECPublicKeySpec(p,
                (java.security.interfaces.ECPublicKey) kf.generatePublic(new X509EncodedKeySpec(der)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
