/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

public class JSAFE_Exception extends Exception {
    public JSAFE_Exception() {
    }

    public JSAFE_Exception(String msg) {
        super(msg);
    }
}
