/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls;

import com.zalmerix.tls.event.TLSHandshakeCompletedListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** One TLS or SSL connection over a pair of streams. */
public interface TLSConnection {
    void startHandshake() throws IOException;

    void completeHandshake() throws IOException;

    boolean isHandshakeComplete();

    InputStream getInputStream();

    OutputStream getOutputStream();

    void close() throws IOException;

    boolean isClosed();

    TLSSession getSession();

    boolean isClient();

    void setEnabledCipherSuites(String[] suites);

    String[] getEnabledCipherSuites();

    void setNeedClientAuth(boolean need);

    boolean getNeedClientAuth();

    void setEnableSessionCreation(boolean enable);

    boolean getEnableSessionCreation();

    void addHandshakeCompletedListener(TLSHandshakeCompletedListener listener);

    void removeHandshakeCompletedListener(TLSHandshakeCompletedListener listener);
}
