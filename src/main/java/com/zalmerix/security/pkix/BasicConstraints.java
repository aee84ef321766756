/*
 * Represents the basic-constraints sequence: an optional cA flag that defaults to false and an
 * optional path length, each read only when its tag comes next.
 */
package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1Boolean;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

public class BasicConstraints extends ASN1Sequence {
    public static final boolean CA_DEFAULT = false;
    private ASN1Boolean cA = new ASN1Boolean(CA_DEFAULT);
    private ASN1Integer pathLen = null;

    public boolean isCA() { return cA.toBoolean(); }
    /**
     * Without a path length a CA gets Integer.MAX_VALUE and a non-CA gets -1; otherwise the stored
     * integer is narrowed to an int.
     */
    public int getPathLen() {
        if (pathLen == null && isCA()) {
            return Integer.MAX_VALUE;
        } else if (pathLen == null) {
            return -1;
        }
        return pathLen.toBigInteger().intValue();
    }
    public boolean hasPathLen() { return pathLen != null; }

    /**
       Decodes the optional cA flag and the optional path length.

       @param in is the input stream the data will be read from
       @see com.zalmerix.security.asn1.ASN1Type#decodeContents
    **/
    protected void decodeContents(ASN1InputStream in)
        throws ASN1ParsingException {
        // 1 = BOOLEAN
        if (in.peekTag() == 1) {
            cA.decode(in);
        } else {
            // A missing BOOLEAN resets cA to the default false rather than keeping a value from an
            // earlier decode.
            cA = new ASN1Boolean(CA_DEFAULT);
        }

        // 2 = INTEGER
        if (in.peekTag() == 2) {
            pathLen = new ASN1Integer();
            pathLen.decode(in);
        }
    }

    protected void encodeContents(ASN1OutputStream out)
        throws ASN1EncodingException {
        // cA is written only when true, so a non-CA with no path length encodes as an empty
        // sequence.
        if (cA.toBoolean()) {
            cA.encode(out);
        }

        if (pathLen != null) {
            pathLen.encode(out);
        }
    }
}
