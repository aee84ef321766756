/*
 * Sets up incoming connections once per class load. It fetches a PDUManager from the SPI,
 * initializes it with the number of incoming call slots, and records the local host names and port
 * that the manager reports. It then registers a handler and builds one binding string per host
 * before calling Bootstrap.init. Each accepted connection gets a new CallResponder built from the
 * output stream, the peer address and the stored local hosts and port. The setters can overwrite
 * these shared static fields at any time.
 */
package com.lantelio.jintegra;

import com.lantelio.spi.ConnectionHandler;
import com.lantelio.spi.Manager;
import com.lantelio.spi.PDUFeedable;
import com.lantelio.spi.PDUManager;

import java.io.OutputStream;
import java.net.InetAddress;

class LocalConnectionHandler implements ConnectionHandler {
    /**
     * Filled by initialize with one entry per local host, in the same order as localHosts, and
     * null before that. The getter returns the array itself.
     */
    private static String[] stringBindings;

    private static String[] localHosts;

    private static int localPort;

    public static void setLocalHosts(String[] hosts) {
        localHosts = hosts;
    }

    public static void setLocalPort(int port) {
        localPort = port;
    }

    public static String[] getLocalHosts() {
        return localHosts;
    }

    public static int getLocalPort() {
        return localPort;
    }

    public static String[] getStringBindings() {
        return stringBindings;
    }

    /**
     * Reads localHosts and localPort when each connection arrives, so changes made through the
     * setters affect only later connections.
     */
    public PDUFeedable newConnection(OutputStream os, InetAddress peerHost, int peerPort) {
        return new CallResponder(os, localHosts, localPort, peerHost, peerPort);
    }

    static boolean initialized = false;

    static synchronized void initialize(int incomingCallSlots) {
        if (initialized)
            return;


        // Set before the SPI lookup, so if the lookup or any later step throws, every later call
        // returns at once and nothing is retried.
        initialized = true;

        // obtain the PDU manager from the SPI and register for incoming connections
        PDUManager pduMgr = (PDUManager) Manager.get((pduManagerClass == null) ?
                                           (pduManagerClass = loadClass(decode(""))) :

                pduManagerClass, (pduFactoryClass == null) ?

                   (pduFactoryClass = loadClass(decode(""))) :

                pduFactoryClass);

        if (pduMgr == null) {
            throw new RuntimeException(Messages.NO_SPI_DES);
        }


        // Must run before the host names and port are read, because they are taken from this same
        // manager.
        pduMgr.init(incomingCallSlots);

        localHosts = pduMgr.getLocalHostNames();
        localPort = pduMgr.getLocalPort();

        LocalConnectionHandler handler = new LocalConnectionHandler();

        // The handler is registered before the bindings are built, and localHosts and localPort
        // are already set at that point.
        pduMgr.registerConnectionHandler(handler);

        // One binding is made per host, so an empty host list gives an empty array.
        stringBindings = new String[localHosts.length];

        for (int i = 0; i < localHosts.length; i++) {
            stringBindings[i] = (localHosts[i] + "" + localPort + "");
        }

        // Runs last, after the handler is registered and the bindings exist.
        Bootstrap.init();
    }
    
    static Class loadClass(String className) {
    	try {
			return(Class.forName(className));
		} catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
		}
    }

    // XOR-decodes an embedded string
    private static String decode(String s) {
        // Each character is XORed with a key chosen by its index mod 5; applying the method twice
        // restores the input.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 20;
                    break;
                case 1:
                    key = 112;
                    break;
                case 2:
                    key = 117;
                    break;
                case 3:
                    key = 68;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars);
    }
    
    static Class pduManagerClass, pduFactoryClass;
}
