/*
 * Adds HTTPS to the HTTP URL connection it extends, holding an SSLContext plus a hostname verifier
 * and socket factory per connection, each copied at construction from class-wide defaults. connect
 * and getNewClient build an HttpsClient, choosing the connection's factory first, then the class
 * default, and otherwise the context's own. After connect installs a trust manager for the URL
 * host, the cipher suite and server certificates can be read from the client's SSL session.
 */
package com.zalmerix.net.ssl;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.net.ssl.internal.HttpClient;
import com.zalmerix.net.ssl.internal.HttpURLConnection;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.cert.Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.impl.SSLSessionImpl;

public class HttpsURLConnection
    extends HttpURLConnection
{
    /**
     * Starts as an HttpsURLHostnameVerifier from the static initializer.
     */
    protected static HostnameVerifier defaultHostnameVerifier;
    /**
     * Null by default, which lets HttpsClient fall back to the context's factory.
     */
    protected static SSLSocketFactory defaultSslSocketFactory;
    protected HostnameVerifier hostnameVerifier;
    protected SSLSocketFactory sslSocketFactory;
    private SSLContext context;

    public HttpsURLConnection(URL url, SSLContext context)
        throws IOException
    {
        super(url, null);
        this.context = context;
        // Copies the defaults now, so later changes to them do not affect this instance.
        synchronized(this)
        {
            hostnameVerifier = defaultHostnameVerifier;
            sslSocketFactory = defaultSslSocketFactory;
        }
    }

    public HttpsURLConnection(URL url)
        throws IOException
    {
        super(url, null);
        // Without a supplied context, a new one is created and given the "TLS1" hello protocol.
        context = new SSLContext();
        context.setHelloProtocol("TLS1");
        synchronized(this)
        {
            hostnameVerifier = defaultHostnameVerifier;
            sslSocketFactory = defaultSslSocketFactory;
        }
    }

    /**
     * Chooses the factory in the same order as connect: instance, then default, then the context's
     * own.
     */
    protected HttpClient getNewClient(URL u)
        throws IOException
    {
        if(sslSocketFactory != null)
        {
            return new HttpsClient(u, context, sslSocketFactory);
        }
        if(defaultSslSocketFactory != null)
        {
            return new HttpsClient(u, context, defaultSslSocketFactory);
        } else
        {
            return new HttpsClient(u, context);
        }
    }

    public void loadLocalIdentity(InputStream certs, char password[])
        throws KeyManagementException
    {
        context.loadLocalIdentity(certs, password);
    }

    public void loadTrustedCertificate(String certFileName)
        throws KeyManagementException, SSLException, IOException
    {
        try
        {
            // A missing file becomes an SSLException carrying the original message.
            loadTrustedCertificates(new FileInputStream(certFileName));
        }
        catch(FileNotFoundException e)
        {
            WeblogicHandler.debugEaten(e);
            throw new SSLException(Resources.getMessage("42") +
                e.getMessage());
        }
    }

    public void loadTrustedCertificates(InputStream certs)
        throws KeyManagementException
    {
        context.loadTrustedCertificates(certs);
    }

    public static synchronized void setDefaultHostnameVerifier(HostnameVerifier v)
    {
        defaultHostnameVerifier = v;
    }

    public void setHostnameVerifier(HostnameVerifier v)
    {
        hostnameVerifier = v;
    }

    public static synchronized void setDefaultSSLSocketFactory(SSLSocketFactory sf)
    {
        defaultSslSocketFactory = sf;
    }

    public void setSSLSocketFactory(SSLSocketFactory sf)
    {
        sslSocketFactory = sf;
    }

    /**
     * For https URLs this reuses an existing client or creates one, then installs a trust manager
     * bound to the URL host and the current verifier before marking the connection connected.
     * Other protocols go to the superclass.
     */
    public void connect()
        throws IOException
    {
        if(connected)
            return;
        if(url.getProtocol().equalsIgnoreCase("https"))
        {
            if(http == null)
            {
                if(sslSocketFactory != null)
                {
                    http = new HttpsClient(url, context, sslSocketFactory);
                } else
                if(defaultSslSocketFactory != null)
                {
                    http = new HttpsClient(url, context, defaultSslSocketFactory);
                }
            }
            // Covers both an absent client and a null pair of factories.
            if(http == null)
            {
                http = new HttpsClient(url, context);
            }
            HttpsClient https = (HttpsClient)http;
            https.setTrustManagerAndInfo(url.getHost(), hostnameVerifier);
            connected = true;
        } else
        {
            super.connect();
        }
    }

    /**
     * Returns null when the client is not an HttpsClient or no handshake has completed yet.
     */
    public String getCipherSuite()
    {
        HttpsClient https = null;
        if(http instanceof HttpsClient)
        {
            https = (HttpsClient)http;
        } else
        {
            return null;
        }
        if(https == null)
            return null;
        SSLSession s = https.getSSLSession();
        if(s == null)
            return null;
        return s.getCipherSuite();
    }

    /**
     * The client is cast without a type check, and the session must be an SSLSessionImpl. An
     * unverified peer yields null instead of an exception.
     */
    public Certificate[] getServerCertificateChain()
    {
        HttpsClient https = (HttpsClient)http;
        if(https == null)
            return null;
        SSLSession s = https.getSSLSession();
        if(s == null)
            return null;
        try
        {
            SSLSessionImpl simpl = (SSLSessionImpl)s;
            return simpl.getPeerCertificates();
        }
        catch(SSLPeerUnverifiedException e)
        {
            WeblogicHandler.debugEaten(e);
            return null;
        }
    }

    public static synchronized HostnameVerifier getDefaultHostnameVerifier()
    {
        return defaultHostnameVerifier;
    }

    public HostnameVerifier getHostnameVerifier()
    {
        return hostnameVerifier;
    }

    public static synchronized SSLSocketFactory getDefaultSSLSocketFactory()
    {
        return defaultSslSocketFactory;
    }

    public SSLSocketFactory getSSLSocketFactory()
    {
        return sslSocketFactory;
    }

    static 
    {
        defaultHostnameVerifier = new HttpsURLHostnameVerifier();
        defaultSslSocketFactory = null;
    }
}
