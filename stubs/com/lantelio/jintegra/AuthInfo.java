// Small replacement for the COM bridge's authentication settings (bundled outside library, missing
// here), written from its callers: connections are made with the NTLM credentials of the settings
// (Capabilities), and the credentials of the caller of an incoming call are kept per thread.
package com.lantelio.jintegra;

import com.lantelio.spi.CallerCredentials;

final class AuthInfo {
    private static ThreadLocal callerCredentials = new ThreadLocal();

    private AuthInfo() {
    }

    static void setCallerCredentials(CallerCredentials credentials) {
        callerCredentials.set(credentials);
    }
}
