/* Stand-in for the TLS toolkit's certificate support (not available), written from its callers. */
package com.zalmerix.security.cert.internal.x509;

import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.pkix.Name;

import java.security.Principal;
import java.util.Arrays;

/** A distinguished name as a Principal; two are equal when their DER encodings are. */
public class PrincipalImpl implements Principal, java.io.Serializable {
    private final byte[] encoded;
    private final String name;

    public PrincipalImpl(Name n) {
        encoded = n.encode();
        name = n.toString();
    }

    public PrincipalImpl(byte[] der) throws java.io.IOException {
        Name n = new Name();
        try {
            n.decode(der);
        } catch (ASN1ParsingException e) {
            throw new java.io.IOException("Bad distinguished name: " + e.getMessage());
        }
        encoded = der;
        name = n.toString();
    }

    public byte[] getEncoded() {
        return encoded;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object o) {
        return o instanceof PrincipalImpl && Arrays.equals(encoded, ((PrincipalImpl) o).encoded);
    }

    public int hashCode() {
        return Arrays.hashCode(encoded);
    }

    public String toString() {
        return name;
    }
}
