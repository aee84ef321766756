// Small replacement for the COM bridge's NTLM server step (bundled outside library, missing here),
// written from RpcAuthRequest: the challenge of a bind acknowledgement, a random 8-byte server
// challenge and the target name, the domain of the configured credentials ("domain\\user:password").
package com.lantelio.jintegra;

import java.security.SecureRandom;

final class NTLMAuthenticate {
    private byte[] challenge = new byte[8];
    private String target;

    NTLMAuthenticate(String credentials) {
        new SecureRandom().nextBytes(challenge);
        int slash = credentials.indexOf('\\');
        target = (slash < 0) ? "" : credentials.substring(0, slash);
    }

    byte[] getAuthToken() {
        return challenge;
    }

    String getAuthSignature() {
        return target;
    }
}
