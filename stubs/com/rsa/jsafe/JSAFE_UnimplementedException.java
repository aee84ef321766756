/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

public class JSAFE_UnimplementedException extends JSAFE_Exception {
    public JSAFE_UnimplementedException() {
    }

    public JSAFE_UnimplementedException(String msg) {
        super(msg);
    }
}
