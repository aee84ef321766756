// Stand-in for the COM bridge's SPI licence type (bundled outside library, missing here), written
// from the licence library.
package com.lantelio.spi;

public interface License {
}
