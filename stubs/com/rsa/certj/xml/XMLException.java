/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml;

public class XMLException extends Exception {
    public XMLException(String msg) {
        super(msg);
    }
}
