/* Stand-in for the TLS toolkit's HTTP client (not available), written from its callers. */
package com.zalmerix.net.ssl.internal;

import java.io.IOException;
import java.net.Socket;
import java.net.URL;

/** The connection of an HTTP client to a server, opened by openServer through doConnect. */
public class HttpClient {
    protected URL url;
    protected String proxy;
    protected int proxyPort;
    protected Socket serverSocket;

    public HttpClient(URL url, String proxy, int proxyPort, boolean openLater) throws IOException {
        this.url = url;
        this.proxy = proxy;
        this.proxyPort = proxyPort;
        if (!openLater)
            openServer();
    }

    protected int getDefaultPort() {
        return 80;
    }

    /** Connects to the URL's host and port (the default port when it has none). */
    protected void openServer() throws IOException {
        int port = url.getPort() < 0 ? getDefaultPort() : url.getPort();
        serverSocket = doConnect(url.getHost(), port);
    }

    protected Socket doConnect(String host, int port) throws IOException {
        return new Socket(host, port);
    }

    public Socket getServerSocket() {
        return serverSocket;
    }

    public void closeServer() {
        try {
            if (serverSocket != null)
                serverSocket.close();
        } catch (IOException e) {
        }
    }
}
