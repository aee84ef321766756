/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

public class JSAFE_InvalidKeyException extends JSAFE_Exception {
    public JSAFE_InvalidKeyException() {
    }

    public JSAFE_InvalidKeyException(String msg) {
        super(msg);
    }
}
