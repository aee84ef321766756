// Stand-in for the COM bridge's reader of an authentication trailer (bundled outside library, missing
// here), written from RpcAuthRequest.
package com.lantelio.jintegra;

import java.io.IOException;

interface AuthHandler {
    void readFrom(MarshalReader in) throws IOException;
}
