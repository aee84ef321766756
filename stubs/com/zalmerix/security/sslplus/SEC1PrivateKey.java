/* Stand-in for the TLS toolkit's PKCS structures (not available), written from their callers. */
package com.zalmerix.security.sslplus;

import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OctetString;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

/** SEC 1 ECPrivateKey ::= SEQUENCE { version 1, privateKey OCTET STRING } from the raw scalar. */
public class SEC1PrivateKey extends ASN1Sequence {
    private final ASN1Integer version = new ASN1Integer(1);
    private ASN1OctetString key;

    public SEC1PrivateKey(byte[] rawKey) throws ASN1ParsingException {
        if (rawKey == null || rawKey.length == 0)
            throw new ASN1ParsingException("No private key value");
        key = new ASN1OctetString(rawKey);
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        version.decode(in);
        key = new ASN1OctetString();
        key.decode(in);
    }

    protected void encodeContents(ASN1OutputStream out) throws ASN1EncodingException {
        version.encode(out);
        key.encode(out);
    }
}
