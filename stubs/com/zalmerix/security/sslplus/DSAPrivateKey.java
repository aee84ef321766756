/* Stand-in for the TLS toolkit's PKCS structures (not available), written from their callers. */
package com.zalmerix.security.sslplus;

import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1Sequence;

import java.security.spec.DSAPrivateKeySpec;

/**
 * A DSA private key that carries its own parameters, for PKCS #8 keys whose algorithm identifier
 * has none: SEQUENCE { version, p, q, g, y, x }.
 */
public class DSAPrivateKey extends ASN1Sequence {
    private final ASN1Integer version = new ASN1Integer();
    private final ASN1Integer p = new ASN1Integer();
    private final ASN1Integer q = new ASN1Integer();
    private final ASN1Integer g = new ASN1Integer();
    private final ASN1Integer y = new ASN1Integer();
    private final ASN1Integer x = new ASN1Integer();

    public DSAPrivateKeySpec getKey() {
        return new DSAPrivateKeySpec(x.toBigInteger(), p.toBigInteger(), q.toBigInteger(), g.toBigInteger());
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        version.decode(in);
        p.decode(in);
        q.decode(in);
        g.decode(in);
        y.decode(in);
        x.decode(in);
    }

    protected void encodeContents(ASN1OutputStream out) throws ASN1EncodingException {
        version.encode(out);
        p.encode(out);
        q.encode(out);
        g.encode(out);
        y.encode(out);
        x.encode(out);
    }
}
