// Small replacement for the COM bridge's alter-context PDU (bundled outside library, missing here),
// written from RpcPlainRequest: a bind of another interface on a connection already bound.
package com.lantelio.jintegra;

import java.io.IOException;

final class RpcAlterContext extends RpcBind {
    RpcAlterContext(Uuid interfaceId, int contextId, long callId) {
        super(interfaceId, contextId, callId);
    }

    RpcAlterContext(MarshalReader in, long callId, int authLength) throws IOException {
        super(in, callId, authLength);
    }

    int getTypeIndex() {
        return RpcChannel.ALTER_CONTEXT;
    }
}
