/*
 * Holds password-based encryption parameters: an eight-byte salt and an iteration count. Encoding
 * and decoding both enforce the eight-byte salt length, so an instance with another length can be
 * built but not written out.
 */
package com.zalmerix.security.pkcs.pkcs5;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OctetString;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

public final class PBEParameter extends ASN1Sequence {
    private ASN1OctetString salt;
    private ASN1Integer iterationCount;

    public PBEParameter() {
        salt = new ASN1OctetString(8);
        iterationCount = new ASN1Integer();
    }

    public PBEParameter(byte[] saltBytes, int count) {
        salt = new ASN1OctetString(saltBytes);
        iterationCount = new ASN1Integer(count);
    }

    /**
     * Uses BigInteger.intValue, which keeps only the low 32 bits, so a decoded count of 4294967301
     * (2^32 + 5) returns 5.
     */
    public int getIterationCount() {
        return iterationCount.toBigInteger().intValue();
    }

    public byte[] getSalt() {
        return salt.toByteArray();
    }

    public void decodeContents(ASN1InputStream stream) throws ASN1ParsingException {
        salt.decode(stream);
        iterationCount.decode(stream);
        if(salt.actualLength() != 8)
          throw new ASN1ParsingException(Resources.getMessage("221"));
    }

    public void encodeContents(ASN1OutputStream stream) throws ASN1EncodingException {
        // The length is checked before anything is written, so a 16-byte salt fails without
        // leaving partial output in the stream.
        if(salt.actualLength() != 8)
          throw new ASN1EncodingException(Resources.getMessage("221"));
        salt.encode(stream);
        iterationCount.encode(stream);
    }
}
