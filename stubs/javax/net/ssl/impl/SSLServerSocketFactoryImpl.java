/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package javax.net.ssl.impl;

import com.zalmerix.tls.interfaceimpl.TLSSystem;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

/** Server sockets of a TLSSystem: each accepted socket is the server side of a connection. */
public class SSLServerSocketFactoryImpl extends SSLServerSocketFactory {
    private final TLSSystem system;

    public SSLServerSocketFactoryImpl(TLSSystem system) {
        this.system = system;
    }

    public String[] getDefaultCipherSuites() {
        return system.getAuthenticatedEnabledCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return TLSSystem.getSupportedCipherSuites();
    }

    public ServerSocket createServerSocket() throws IOException {
        return new Server(system, new ServerSocket());
    }

    public ServerSocket createServerSocket(int port) throws IOException {
        return new Server(system, new ServerSocket(port));
    }

    public ServerSocket createServerSocket(int port, int backlog) throws IOException {
        return new Server(system, new ServerSocket(port, backlog));
    }

    public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException {
        return new Server(system, new ServerSocket(port, backlog, address));
    }

    static final class Server extends SSLServerSocket {
        private final TLSSystem system;
        private final ServerSocket socket;
        private boolean needClientAuth;

        Server(TLSSystem system, ServerSocket socket) throws IOException {
            this.system = system;
            this.socket = socket;
        }

        public Socket accept() throws IOException {
            SSLSocketImpl s = new SSLSocketImpl(system, socket.accept(), false, true);
            s.setNeedClientAuth(needClientAuth);
            return s;
        }

        public void bind(SocketAddress endpoint, int backlog) throws IOException {
            socket.bind(endpoint, backlog);
        }

        public int getLocalPort() {
            return socket.getLocalPort();
        }

        public InetAddress getInetAddress() {
            return socket.getInetAddress();
        }

        public void close() throws IOException {
            socket.close();
        }

        public boolean isClosed() {
            return socket.isClosed();
        }

        public boolean isBound() {
            return socket.isBound();
        }

        public String[] getEnabledCipherSuites() {
            return system.getEnabledCipherSuites();
        }

        public void setEnabledCipherSuites(String[] suites) {
            system.setEnabledCipherSuites(suites);
        }

        public String[] getSupportedCipherSuites() {
            return TLSSystem.getSupportedCipherSuites();
        }

        public String[] getSupportedProtocols() {
            return new String[] {"SSLv2Hello", "SSLv3", "TLSv1"};
        }

        public String[] getEnabledProtocols() {
            return getSupportedProtocols();
        }

        public void setEnabledProtocols(String[] protocols) {
            // Every call throws here, even with supported protocol names, whereas the
            // SSLServerSocket contract throws IllegalArgumentException only for null or
            // unsupported names.
            throw new IllegalArgumentException("The protocol is set on the context");
        }

        public void setNeedClientAuth(boolean need) {
            needClientAuth = need;
        }

        public boolean getNeedClientAuth() {
            return needClientAuth;
        }

        public void setWantClientAuth(boolean want) {
            // Want sets the same flag as need, so accepted sockets require a client certificate;
            // in JSSE, wanting authentication only requests it, and the handshake goes on without
            // one.
            needClientAuth = want;
        }

        public boolean getWantClientAuth() {
            return needClientAuth;
        }

        public void setUseClientMode(boolean mode) {
            if (mode)
                throw new IllegalArgumentException("Accepted sockets are servers");
        }

        public boolean getUseClientMode() {
            return false;
        }

        /**
         * The flag is ignored here and session creation always stays enabled.
         */
        public void setEnableSessionCreation(boolean flag) {
        }

        public boolean getEnableSessionCreation() {
            return true;
        }
    }
}
