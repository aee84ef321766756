/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.scheme;

import java.io.ByteArrayOutputStream;
import java.util.Random;

/**
 * A crypto operation fed through transform calls. Modes: 1 sign, 2 verify, 3 encrypt, 4 decrypt,
 * 5 digest or generate. The base class collects the input until the final call, which hands it
 * to finish(); stream ciphers override transform.
 */
public class CryptoTransform {
    public static final String TYPE = "com.zalmerix.ecc.scheme.CryptoTransform";

    protected String name;
    protected int mode;
    protected Object[] params;
    protected Random random;
    protected int hashMode = 2;
    protected final ByteArrayOutputStream input = new ByteArrayOutputStream();

    public CryptoTransform() {
    }

    public CryptoTransform(String name) {
        this.name = name;
    }

    public void reset() {
        input.reset();
    }

    public void init(int mode, Object[] params, Random random) throws IllegalArgumentException {
        this.mode = mode;
        this.params = params;
        this.random = random;
        input.reset();
    }

    /** 1: the input is already hashed; 2: the input is hashed with SHA-1. */
    public void setHashMode(int hashMode) {
        this.hashMode = hashMode;
    }

    public int outputSize(int inputLen, boolean doFinal) {
        return inputLen;
    }

    /** Computes the result of the collected input; by default there is none. */
    protected byte[] finish(byte[] data) {
        return new byte[0];
    }

    public int transform(byte[] in, int inPos, int inLen, byte[] out, int outOff, boolean finish)
            throws IllegalArgumentException, IllegalStateException {
        if (in != null && inLen > 0)
            input.write(in, inPos, inLen);
        if (!finish)
            return 0;
        byte[] r = finish(input.toByteArray());
        input.reset();
        if (out != null)
            System.arraycopy(r, 0, out, outOff, r.length);
        return r.length;
    }

    public byte[] transform(byte[] in, int off, int len, boolean finish) {
        if (in != null && len > 0)
            input.write(in, off, len);
        if (!finish)
            return new byte[0];
        byte[] r = finish(input.toByteArray());
        input.reset();
        return r;
    }

    public boolean verify(byte[] sig, int off, int len) {
        throw new IllegalStateException("Transform " + name + " does not verify");
    }

    public Object transformToObject(byte[] in, int off, int len, boolean finish) {
        throw new IllegalStateException("Transform " + name + " makes no objects");
    }
}
