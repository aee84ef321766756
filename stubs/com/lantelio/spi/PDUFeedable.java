// Stand-in for the COM bridge's SPI type that takes the PDUs of one connection (bundled outside
// library, missing here), written from its callers.
package com.lantelio.spi;

import java.io.IOException;

public interface PDUFeedable {
    /** Handles one complete PDU fragment as read from the connection. */
    void feed(byte[] pdu) throws IOException;

    /** Called when the connection has closed. */
    void closed();
}
