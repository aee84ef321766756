/*
 * Abstract base for certificates: every constructor but the empty one passes an input stream to
 * the subclass's initialize, which is expected to fill holder and key for the getters. The File
 * and URL constructors open the stream themselves and close it in a finally block even when
 * parsing fails. They turn any IOException into a KeyManagementException with its toString text,
 * while the InputStream constructor leaves closing to its caller.
 */
package weblogic.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;

/** A certificate binding a holder to a public key; subclasses read a concrete format. */
public abstract class Certificate implements Serializable {
    protected Entity holder;
    protected RSAPublicKey key;
    protected boolean validated;

    protected Certificate() {
    }

    protected Certificate(InputStream is) throws KeyManagementException {
        // This runs inside the constructor, so subclass field initializers run only after it
        // returns and can overwrite what it set.
        initialize(is);
    }

    protected Certificate(File f) throws KeyManagementException {
        try {
            InputStream in = new FileInputStream(f);
            try {
                initialize(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new KeyManagementException(e.toString());
        }
    }

    protected Certificate(URL url) throws KeyManagementException {
        try {
            InputStream in = url.openStream();
            try {
                initialize(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new KeyManagementException(e.toString());
        }
    }

    public abstract void initialize(InputStream is) throws KeyManagementException;

    public abstract boolean verify() throws KeyManagementException, AuthenticationException;

    public Entity getHolder() {
        return holder;
    }

    public RSAPublicKey getPublicKey() {
        return key;
    }
}
