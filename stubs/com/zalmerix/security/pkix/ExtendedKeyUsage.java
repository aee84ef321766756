/* Stand-in for the TLS toolkit's certificate extensions (not available), written from its callers. */
package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1OID;
import com.zalmerix.security.asn1.ASN1SequenceOf;

import java.util.Vector;

/** ExtKeyUsageSyntax ::= SEQUENCE OF KeyPurposeId (OBJECT IDENTIFIER). */
public class ExtendedKeyUsage extends ASN1SequenceOf {
    public ExtendedKeyUsage() {
        super(new ASN1OID());
    }

    /** The key purposes as dotted OID strings. */
    public Vector keyPurposes() {
        Vector v = new Vector();
        for (int i = 0; i < size(); i++)
            v.addElement(getItem(i).toString());
        return v;
    }
}
