package weblogic.security.utils;

import com.zalmerix.security.cert.internal.x509.SSLPlusSupport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Vector;

/** Reads keys and certificate chains through the TLS toolkit. */
public final class SSLContextWrapper {
    private SSLContextWrapper() {
    }

    public static SSLContextWrapper getInstance() {
        return new SSLContextWrapper();
    }

    /** A PEM private key, protected by the password when it is encrypted. */
    public PrivateKey inputPrivateKey(InputStream in, char[] password)
            throws IOException, KeyManagementException {
        byte[] key = in.readAllBytes();
        Vector v = SSLPlusSupport.getLocalIdentity(new ByteArrayInputStream(key), password, false);
        return (PrivateKey) v.lastElement();
    }

    /** PEM or DER certificates, leaf first. */
    public X509Certificate[] inputCertChain2(InputStream in) throws KeyManagementException {
        return SSLPlusSupport.getTrustedCertificates(in);
    }
}
