/*
 * Wraps a provider MessageDigest, chosen by the name given at construction, as a CryptoTransform:
 * input is hashed as it arrives, and the finishing call writes the first 16 digest bytes. Reset
 * and init clear the hash along with the base state.
 */
package com.zalmerix.tls.provider.sig;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.tls.provider.MessageDigest;

import java.util.Random;

public class ECCpresso_RSASignature_MDxTransform extends CryptoTransform {

    MessageDigest hash;
    public ECCpresso_RSASignature_MDxTransform(String name) {
    super(name);

        try {
        // On failure the exception is only logged and hash stays null.
        hash = MessageDigest.getInstance(name);
    } catch (Exception e) {
        WeblogicHandler.debugEaten(e);
    }
    }

    public void reset() {
        super.reset();
    hash.reset();
    }

    public void init(int mode, Object[] params, Random random)
    throws IllegalArgumentException
    {
    super.init(mode, params, random);
    hash.reset();
    }

    public int transform(byte in[], int inPos, int inLen, byte out[],
            int outOff, boolean finish) throws IllegalArgumentException,
                       IllegalStateException {

        // An empty input skips the update, so a finish-only call digests what was fed earlier.
        if (inLen > 0) {
            hash.update(in, inPos, inLen);
        }

        if (finish == true) {
            byte result[] = hash.digest();
            System.arraycopy(result, 0, out, 0, 16);
            return 16;
        }

        return 0;
    }

    public int outputSize(int inputLen, boolean doFinal)
        throws IllegalStateException {
        return 16;
    }
}
