// Stand-in for the COM bridge's SPI type that listens for incoming connections (bundled outside
// library, missing here), written from LocalConnectionHandler.
package com.lantelio.spi;

public interface PDUManager {
    void init(int incomingCallSlots);

    String[] getLocalHostNames();

    int getLocalPort();

    void registerConnectionHandler(ConnectionHandler handler);
}
