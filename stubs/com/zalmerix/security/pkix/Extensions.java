/* Stand-in for the TLS toolkit's certificate extensions (not available), written from its callers. */
package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1SequenceOf;
import com.zalmerix.security.asn1.DERInputStream;

import java.util.Vector;

/** Extensions ::= SEQUENCE OF Extension, with the decoders for the extensions the toolkit checks. */
public class Extensions extends ASN1SequenceOf {
    public Extensions() {
        super(new Extension());
    }

    public Extension getExtension(String oid) {
        for (int i = 0; i < size(); i++) {
            Extension e = (Extension) getItem(i);
            if (oid.equals(e.getOID().toString()))
                return e;
        }
        return null;
    }

    private Vector oids(boolean critical) {
        Vector v = new Vector();
        for (int i = 0; i < size(); i++) {
            Extension e = (Extension) getItem(i);
            if (e.isCritical() == critical)
                v.addElement(e.getOID());
        }
        return v;
    }

    public Vector getCriticalExtensionOIDs() {
        return oids(true);
    }

    public Vector getNonCriticalExtensionOIDs() {
        return oids(false);
    }

    /** The basicConstraints extension (2.5.29.19), or null. */
    public BasicConstraints getBasicConstraints() throws ASN1ParsingException {
        Extension e = getExtension("2.5.29.19");
        if (e == null)
            return null;
        BasicConstraints bc = new BasicConstraints();
        bc.decode(new DERInputStream(e.getValue()));
        return bc;
    }

    /** The keyUsage extension (2.5.29.15), or null. */
    public KeyUsage getKeyUsage() throws ASN1ParsingException {
        Extension e = getExtension("2.5.29.15");
        if (e == null)
            return null;
        KeyUsage ku = new KeyUsage();
        ku.decode(new DERInputStream(e.getValue()));
        return ku;
    }

    /** The extKeyUsage extension (2.5.29.37), or null. */
    public ExtendedKeyUsage getExtendedKeyUsage() throws ASN1ParsingException {
        Extension e = getExtension("2.5.29.37");
        if (e == null)
            return null;
        ExtendedKeyUsage eku = new ExtendedKeyUsage();
        eku.decode(new DERInputStream(e.getValue()));
        return eku;
    }
}
