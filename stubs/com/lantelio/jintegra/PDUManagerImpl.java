// Small replacement for the COM bridge's listener for incoming DCOM connections (bundled outside
// library, missing here), written from its callers: a TCP server on the host and port of the settings
// "bridge.localHost" (default 127.0.0.1) and "bridge.localPort" (default any free port); each
// connection's PDU fragments are read by their length and fed to the handler's PDUFeedable.
package com.lantelio.jintegra;

import com.lantelio.spi.ConnectionHandler;
import com.lantelio.spi.PDUFeedable;
import com.lantelio.spi.PDUManager;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

final class PDUManagerImpl implements PDUManager, Runnable {
    private ServerSocket server;
    private String host;
    private ConnectionHandler handler;

    PDUManagerImpl() {
    }

    /**
     * Registers a class whose objects COM clients call: the bridge's runtime (behind its licence
     * check, as for calls to COM) and then the incoming side are started for it.
     */
    static void registerClass(Class receiver) {
        Dispatch.getScheduler();
        LocalConnectionHandler.initialize(Integer.getInteger("bridge.incomingCallSlots", 50).intValue());
    }

    public void init(int incomingCallSlots) {
        host = System.getProperty("bridge.localHost", "127.0.0.1");
        try {
            server = new ServerSocket(Integer.getInteger("bridge.localPort", 0).intValue(), incomingCallSlots,
                    InetAddress.getByName(host));
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
        Thread acceptor = new Thread(this, "bridge-listener");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String[] getLocalHostNames() {
        return new String[] {host};
    }

    public int getLocalPort() {
        return server.getLocalPort();
    }

    public synchronized void registerConnectionHandler(ConnectionHandler handler) {
        this.handler = handler;
    }

    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                Thread reader = new Thread("bridge-connection") {
                    public void run() {
                        serve(socket);
                    }
                };
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                Log.logWarning(e.toString());
            }
        }
    }

    private void serve(Socket socket) {
        PDUFeedable connection = null;
        try {
            InputStream in = socket.getInputStream();
            synchronized (this) {
                connection = handler.newConnection(socket.getOutputStream(), socket.getInetAddress(), socket.getPort());
            }
            while (true) {
                connection.feed(RpcChannel.readFragment(in));
            }
        } catch (EOFException e) {
            // the client closed the connection
        } catch (Throwable t) {
            Log.logError(socket + ": " + t);
        } finally {
            if (connection != null) {
                connection.closed();
            }
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
