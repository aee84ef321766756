package weblogic.security.SSL;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;

/** The server's handle on a TLS toolkit context: its identity and the sockets made with it. */
public final class SSLContext {
    private final com.zalmerix.net.ssl.SSLContext context;

    private SSLContext(com.zalmerix.net.ssl.SSLContext context) {
        this.context = context;
    }

    /** A context for the protocol ("https" and "SSL" start with a TLS 1.0 hello in SSL 2.0 form). */
    public static SSLContext getInstance(String protocol) {
        return new SSLContext(com.zalmerix.net.ssl.SSLContext.getInstance("TLS1/SSL3/2HI"));
    }

    public void loadLocalIdentity(X509Certificate[] chain, PrivateKey key) {
        context.addAuthChain(chain, key);
    }

    public SSLSocketFactory getSocketFactoryJSSE() {
        return context.getSocketFactory();
    }

    public SSLServerSocketFactory getServerSocketFactoryJSSE() {
        return context.getServerSocketFactory();
    }
}
