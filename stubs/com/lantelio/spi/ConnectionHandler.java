// Stand-in for the COM bridge's SPI type that takes incoming connections (bundled outside library,
// missing here), written from LocalConnectionHandler.
package com.lantelio.spi;

import java.io.OutputStream;
import java.net.InetAddress;

public interface ConnectionHandler {
    PDUFeedable newConnection(OutputStream os, InetAddress peerHost, int peerPort);
}
