// Stand-in for the COM bridge's SPI type of a caller's credentials (bundled outside library, missing
// here), written from its callers, which only pass it on.
package com.lantelio.spi;

public interface CallerCredentials {
}
