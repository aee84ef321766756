/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package javax.net.ssl.impl;

import com.zalmerix.tls.interfaceimpl.TLSSystem;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/** Client sockets of a TLSSystem. */
public class SSLSocketFactoryImpl extends SSLSocketFactory {
    private final TLSSystem system;

    public SSLSocketFactoryImpl(TLSSystem system) {
        this.system = system;
    }

    public String[] getDefaultCipherSuites() {
        return system.getEnabledCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return TLSSystem.getSupportedCipherSuites();
    }

    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return new SSLSocketImpl(system, s, true, autoClose);
    }

    public Socket createSocket(String host, int port) throws IOException {
        return createSocket(new Socket(host, port), host, port, true);
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return createSocket(new Socket(host, port, localHost, localPort), host, port, true);
    }

    public Socket createSocket(InetAddress host, int port) throws IOException {
        return createSocket(new Socket(host, port), host.getHostName(), port, true);
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return createSocket(new Socket(address, port, localAddress, localPort), address.getHostName(), port, true);
    }
}
