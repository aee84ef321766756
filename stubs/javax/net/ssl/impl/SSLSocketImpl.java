/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package javax.net.ssl.impl;

import com.zalmerix.tls.TLSConnection;
import com.zalmerix.tls.event.TLSHandshakeCompletedEvent;
import com.zalmerix.tls.event.TLSHandshakeCompletedListener;
import com.zalmerix.tls.interfaceimpl.TLSSystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.Vector;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/** A socket whose data goes through a toolkit connection over a plain socket. */
public class SSLSocketImpl extends SSLSocket implements TLSHandshakeCompletedListener {
    private final TLSSystem system;
    private final Socket socket;
    private final boolean autoClose;
    private TLSConnection connection;
    private boolean client;
    private final Vector listeners = new Vector();

    public SSLSocketImpl(TLSSystem system, Socket socket, boolean client, boolean autoClose) throws IOException {
        this.system = system;
        this.socket = socket;
        this.client = client;
        this.autoClose = autoClose;
        connect();
    }

    private void connect() throws IOException {
        String peer = socket.getInetAddress() == null ? null
            : socket.getInetAddress().getHostAddress() + ":" + socket.getPort();
        connection = client
            ? system.createClient(this, socket.getInputStream(), socket.getOutputStream(), peer)
            : system.createServer(this, socket.getInputStream(), socket.getOutputStream(), peer);
        connection.addHandshakeCompletedListener(this);
    }

    public void handshakeCompleted(TLSHandshakeCompletedEvent e) {
        HandshakeCompletedEvent event = new HandshakeCompletedEvent(this, getSession());
        for (int i = 0; i < listeners.size(); i++)
            ((HandshakeCompletedListener) listeners.elementAt(i)).handshakeCompleted(event);
    }

    public InputStream getInputStream() {
        return connection.getInputStream();
    }

    public OutputStream getOutputStream() {
        return connection.getOutputStream();
    }

    public synchronized void close() throws IOException {
        try {
            if (!connection.isClosed())
                connection.close();
        } finally {
            if (autoClose)
                socket.close();
        }
    }

    public boolean isClosed() {
        return socket.isClosed();
    }

    public boolean isConnected() {
        return socket.isConnected();
    }

    public InetAddress getInetAddress() {
        return socket.getInetAddress();
    }

    public InetAddress getLocalAddress() {
        return socket.getLocalAddress();
    }

    public int getPort() {
        return socket.getPort();
    }

    public int getLocalPort() {
        return socket.getLocalPort();
    }

    public void setSoTimeout(int t) throws SocketException {
        socket.setSoTimeout(t);
    }

    public int getSoTimeout() throws SocketException {
        return socket.getSoTimeout();
    }

    public void setTcpNoDelay(boolean on) throws SocketException {
        socket.setTcpNoDelay(on);
    }

    public void shutdownInput() throws IOException {
        socket.shutdownInput();
    }

    public void shutdownOutput() throws IOException {
        socket.shutdownOutput();
    }

    public String[] getSupportedCipherSuites() {
        return TLSSystem.getSupportedCipherSuites();
    }

    public String[] getEnabledCipherSuites() {
        return connection.getEnabledCipherSuites();
    }

    public void setEnabledCipherSuites(String[] suites) {
        connection.setEnabledCipherSuites(suites);
    }

    public String[] getSupportedProtocols() {
        return new String[] {"SSLv2Hello", "SSLv3", "TLSv1"};
    }

    public String[] getEnabledProtocols() {
        return getSupportedProtocols();
    }

    /**
     * Every call throws here, even with supported names, whereas JSSE throws
     * IllegalArgumentException only for null or unsupported protocol names.
     */
    public void setEnabledProtocols(String[] protocols) {
        throw new IllegalArgumentException("The protocol is set on the context");
    }

    public SSLSession getSession() {
        return new SSLSessionImpl(connection.getSession(),
            socket.getInetAddress() == null ? null : socket.getInetAddress().getHostName(), socket.getPort());
    }

    /**
     * A null listener is stored here and fails only when a handshake completes; JSSE throws
     * IllegalArgumentException for a null listener.
     */
    public void addHandshakeCompletedListener(HandshakeCompletedListener l) {
        listeners.addElement(l);
    }

    /**
     * Removing a listener that was never added does nothing here, whereas JSSE throws
     * IllegalArgumentException.
     */
    public void removeHandshakeCompletedListener(HandshakeCompletedListener l) {
        listeners.removeElement(l);
    }

    public void startHandshake() throws IOException {
        connection.completeHandshake();
    }

    public void setUseClientMode(boolean mode) {
        if (mode != client) {
            if (connection.isHandshakeComplete())
                throw new IllegalArgumentException("Handshake already done");
            client = mode;
            try {
                connect();
            } catch (IOException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
        }
    }

    public boolean getUseClientMode() {
        return client;
    }

    public void setNeedClientAuth(boolean need) {
        connection.setNeedClientAuth(need);
    }

    public boolean getNeedClientAuth() {
        return connection.getNeedClientAuth();
    }

    /**
     * Want sets the same flag as need, so the peer must send a certificate; in JSSE, wanting
     * authentication only requests it, and the handshake goes on without one.
     */
    public void setWantClientAuth(boolean want) {
        connection.setNeedClientAuth(want);
    }

    public boolean getWantClientAuth() {
        return connection.getNeedClientAuth();
    }

    public void setEnableSessionCreation(boolean enable) {
        connection.setEnableSessionCreation(enable);
    }

    public boolean getEnableSessionCreation() {
        return connection.getEnableSessionCreation();
    }
}
