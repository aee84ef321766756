// Small replacement for the COM bridge's IConnectionPoint::Unadvise call (bundled outside library,
// missing here), written from ConnectionPointAdvisor.
package com.lantelio.jintegra;

import java.io.IOException;

final class UnAdvise extends Rpc {
    private long cookie;

    UnAdvise(Long cookie) {
        this.cookie = cookie.longValue();
    }

    int getOpnum() {
        return 6;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        out.writeULong(cookie, null, null);
    }

    void readResponse(MarshalReader in) throws IOException {
        readHResult(in);
    }
}
