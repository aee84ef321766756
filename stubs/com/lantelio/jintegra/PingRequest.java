// Small replacement for the COM bridge's simple ping (bundled outside library, missing here), written
// from OxidResolver: IOXIDResolver::SimplePing keeps a ping set alive.
package com.lantelio.jintegra;

import java.io.IOException;

final class PingRequest extends Rpc {
    private long setId;

    PingRequest(long setId) {
        this.setId = setId;
    }

    int getOpnum() {
        return 1;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        out.writeHyper(setId, null, null);
    }

    void readResponse(MarshalReader in) throws IOException {
        readHResult(in);
    }
}
