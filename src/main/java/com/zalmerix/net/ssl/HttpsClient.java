/*
 * Opens HTTPS connections for the HTTP client it extends, either directly or through an HTTP proxy
 * tunnel, using a supplied socket factory or one taken from an SSLContext. doConnect builds the
 * socket: it optionally loads trusted certificates from a file, picks the factory, tunnels through
 * a CONNECT request when https.proxyHost is set, and applies the cipher suite list from
 * https.cipherSuites. The client registers itself as the socket's handshake listener, so the
 * SSLSession it exposes stays null until a handshake has completed.
 */
package com.zalmerix.net.ssl;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.net.ssl.internal.HttpClient;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.util.StringTokenizer;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class HttpsClient
    extends HttpClient
    implements HandshakeCompletedListener 
{
    /**
     * Supplies trust material, the trust manager and, when useFactory is null, the socket factory.
     */
    private SSLContext context = null;
    /**
     * Set only by handshakeCompleted; null before the first handshake finishes.
     */
    protected SSLSession session = null;
    /**
     * Caller-supplied factory that takes precedence over the context's own factory in doConnect.
     */
    private SSLSocketFactory useFactory = null;


    /**
     * context is assigned before openServer, which opens the connection, so that any doConnect it
     * reaches sees the field set.
     */
    public HttpsClient(URL url, SSLContext context)
        throws IOException
    {
        super(url, null, -1, true);
        this.context = context;
        super.openServer();
    }

    /**
     * Same as the two-argument form, but useFactory is also set before openServer so the
     * connection uses that factory.
     */
    public HttpsClient(URL url, SSLContext context, SSLSocketFactory useFactory)
        throws IOException
    {
        super(url, null, -1, true);
        this.context = context;
        this.useFactory = useFactory;
        super.openServer();
    }

    protected int getDefaultPort()
    {
        return 443;
    }

    /**
     * Installs a fresh HttpsURLTrustManager on the shared context, paired with info for the
     * expected host and verifier.
     */
    protected void setTrustManagerAndInfo(String host, HostnameVerifier hostnameVerifier)
    {
        HttpsURLTrustManager trustManager = new HttpsURLTrustManager();
        Object trustManagerInfo = trustManager.new TrustManagerInfo(host,
            hostnameVerifier);
        context.setTrustManager(trustManager, trustManagerInfo);
    }

    /**
     * If the trustedfile property names a file, its certificates are loaded into the context on
     * every connect. A KeyManagementException only prints a message and the connection goes ahead,
     * while any other failure, such as a missing file, aborts it with an SSLException.
     */
    protected Socket doConnect(String serverName, int serverPort)
        throws IOException, UnknownHostException
    {
        Socket socket = null;
        String trustedFileName = System.getProperty("trustedfile");
        if(trustedFileName != null)
        {
            try
            {
                context.loadTrustedCertificates(
                    new FileInputStream(trustedFileName));
            }
            catch(KeyManagementException e)
            {
                WeblogicHandler.debugEaten(e);
                System.out.println(Resources.getMessage("139"));
            }
            catch(Exception e)
            {
                WeblogicHandler.debugEaten(e);
                throw new SSLException(Resources.getMessage("13") +
                    trustedFileName);
            }
        }
        SSLSocketFactory sslSocketFactory;
        if(useFactory != null)
        {
            sslSocketFactory = useFactory;
        } else
        {
            sslSocketFactory = context.getSocketFactory();
        }
        socket = null;
        String proxyHost = null;
        int proxyPort = 0;
        proxyHost = System.getProperty("https.proxyHost");
        // Without https.proxyPort the port defaults to 0.
        proxyPort = Integer.getInteger("https.proxyPort", 0).intValue();
        if(proxyHost != null)
        {
            // Tunnelled case: a plain socket reaches the proxy, CONNECT opens the path, and SSL is
            // then layered over that socket with autoClose true, so closing the SSL socket also
            // closes it.
            Socket permSocket = new Socket(proxyHost, proxyPort);
            doProxyHandshake(permSocket, proxyHost, proxyPort, serverName, serverPort);
            socket = sslSocketFactory.createSocket(permSocket, serverName, serverPort, true);
        } else
        {
            socket = sslSocketFactory.createSocket(serverName, serverPort);
        }

        // The cast requires the factory to return SSLSocket instances.
        SSLSocket sslSocket = (SSLSocket)socket;
        sslSocket.addHandshakeCompletedListener(this);
        String cipherSuitePref = System.getProperty("https.cipherSuites");
        if(cipherSuitePref != null)
        {
            // Tokens are split on commas only and not trimmed, so "A, B" yields "A" and " B". An
            // empty property gives zero tokens and leaves the socket's defaults alone.
            StringTokenizer tokens = new StringTokenizer(cipherSuitePref, ",");
            int cipherSuiteCount = tokens.countTokens();
            if(cipherSuiteCount > 0)
            {
                String cipherSuites[] = new String[cipherSuiteCount];
                for(int i = 0; i < cipherSuiteCount; i++)
                {
                    cipherSuites[i] = tokens.nextToken();
                }

                sslSocket.setEnabledCipherSuites(cipherSuites);
            }
        }
        return socket;
    }

    public void doHandshake()
        throws IOException
    {
        // Writes a zero-length array to the inherited serverSocket's stream, so no application
        // bytes are sent.
        serverSocket.getOutputStream().write(new byte[0], 0, 0);
    }

    private void doProxyHandshake(Socket proxySocket, String proxyHost,
        int proxyPort, String serverHost, int serverPort)
        throws IOException
    {
        // Only the status line of the proxy's reply is checked below.
        String request = "CONNECT " + serverHost + ":" + serverPort + " HTTP/1.0\n" + "User-Agent: " + HttpsURLConnection.userAgent + "\r\n\r\n";
        OutputStream out = proxySocket.getOutputStream();
        byte bytes[];
        try
        {
            bytes = request.getBytes("ASCII7");
        }
        catch(UnsupportedEncodingException e)
        {
            WeblogicHandler.debugEaten(e);
            bytes = request.getBytes();
        }
        out.write(bytes);
        out.flush();

        // Up to 200 bytes of the reply's first line are kept, and longer lines are truncated.
        byte reply[] = new byte[200];
        int replyLen = 0;
        int newlinesSeen = 0;

        boolean headerDone = false;
        int i;
        InputStream in = proxySocket.getInputStream();
        // Reads until two line feeds arrive with only carriage returns between them, meaning the
        // end of the headers. For "HTTP/1.1 200 OK\r\n\r\n" the first LF sets headerDone and the
        // count to 1, CR is skipped, and the second LF makes 2. Any other byte resets the count,
        // and once headerDone is set no further bytes are stored.
        while(newlinesSeen < 2)
        {
            i = in.read();
            if(i < 0)
            {
                // The proxy closed the stream before the headers ended.
                throw new IOException(Resources.getMessage("136"));
            }
            if(i == 10)
            {
                headerDone = true;
                newlinesSeen++;
            } else
            if(i != 13)
            {
                newlinesSeen = 0;
                if(!headerDone && replyLen < reply.length)
                {
                    reply[replyLen++] = (byte)i;
                }
            }
        }
        String replyStr;
        try
        {
            replyStr = new String(reply, 0, replyLen, "ASCII7");
        }
        catch(UnsupportedEncodingException e)
        {
            WeblogicHandler.debugEaten(e);
            replyStr = new String(reply, 0, replyLen);
        }
        // Only a 200 status from HTTP/1.0 or HTTP/1.1 counts as success, and anything else fails
        // with the host, port and reply line.
        if(!replyStr.startsWith("HTTP/1.0 200") && !replyStr.startsWith("HTTP/1.1 200"))
        {
            throw new IOException(Resources.getMessage("125") + proxyHost + ":" + proxyPort + Resources.getMessage("101") + replyStr);
        } else
        {
            return;
        }
    }

    public void handshakeCompleted(HandshakeCompletedEvent event)
    {
        session = event.getSession();
    }

    public SSLSession getSSLSession()
    {
        return session;
    }

    public SSLContext getSSLContext()
    {
        return context;
    }
}
