// Stand-in for the COM bridge's SPI task type (bundled outside library, missing here), written from
// its callers.
package com.lantelio.spi;

public interface Executable {
    void execute();
}
