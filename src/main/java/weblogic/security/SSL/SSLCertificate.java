package weblogic.security.SSL;

import java.io.Serializable;
import java.util.Vector;

import weblogic.security.RSAKey;
import weblogic.security.RSAPublicKey;
import weblogic.security.Utils;
import weblogic.security.X509;

/**
 * A certificate chain, leaf first and root last, with the private key of the leaf when it is our
 * own identity.
 */
public final class SSLCertificate implements Serializable {
    public RSAKey privateKey;
    public Vector certificateList = new Vector();
    public transient SSLState state;

    public RSAKey getPrivateKey() {
        return privateKey;
    }

    public X509 leafCert() {
        return (X509) certificateList.firstElement();
    }

    public X509 rootCA() {
        return (X509) certificateList.lastElement();
    }

    public RSAPublicKey getPublicKey() {
        return leafCert().getPublicKey();
    }

    /** Whether the root of the chain has one of the given MD5 fingerprints. */
    public boolean rootCAvalid(byte[][] fingerprints) {
        byte[] fp = rootCA().getFingerprint();
        for (int i = 0; i < fingerprints.length; i++)
            if (java.util.Arrays.equals(fp, fingerprints[i]))
                return true;
        return false;
    }

    public String toString() {
        return "chain of " + certificateList.size() + ", root " + Utils.toHexString(rootCA().getFingerprint());
    }
}
