package weblogic.security.SSL;

import weblogic.security.X509;

/** Asked during the handshake whether a peer's chain is trusted despite the errors found. */
public interface TrustManager {
    boolean certificateCallback(X509[] chain, int validateErr);
}
