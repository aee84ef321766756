/* Stand-in for the TLS toolkit's PKCS structures (not available), written from their callers. */
package com.zalmerix.security.pkcs.pkcs7;

import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Type;

/** SignerInfos ::= SET OF SignerInfo, kept as its encoded contents; nothing reads the signers. */
public class SignerInfos extends ASN1Type {
    private byte[] contents = new byte[0];

    public byte typeTag() {
        return 17;
    }

    protected boolean isConstructed() {
        return true;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        contents = in.readBytes(in.available());
    }

    protected void encodeContents(ASN1OutputStream out) {
        out.write(contents, 0, contents.length);
    }
}
