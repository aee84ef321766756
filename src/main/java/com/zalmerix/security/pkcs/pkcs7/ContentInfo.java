package com.zalmerix.security.pkcs.pkcs7;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OID;
import com.zalmerix.security.asn1.ASN1OctetString;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.asn1.ASN1Tag;
import com.zalmerix.security.asn1.ASN1Type;

/**
   ContentInfo ::= SEQUENCE {
                        contentType ContentType,
                        content
                        [0] EXPLICIT ANY DEFINED BY contentType OPTIONAL }

                   ContentType ::= OBJECT IDENTIFIER
**/
public class ContentInfo extends ASN1Sequence {
    //constants
    public static final int CONTENT_TAG = ASN1Tag.getExplicitTag((byte)0);

    //private instance members
    private ASN1OID contentType = new ASN1OID();
    private ASN1Type content = null;

    public ASN1OID getContentType() { return contentType; }
    public ASN1Type getContent() { return content; }

    /**
       Decodes the content type and, if present, the data or signed-data
       content.

       @param ber is the input stream the data will be read from
       @see com.zalmerix.security.asn1.ASN1Type#decodeContents
    **/
    protected void decodeContents(ASN1InputStream ber)
        throws ASN1ParsingException {
        // The content type must be decoded first, since it decides which class is used to read the
        // content.
        contentType.decode(ber);
        String contentTypeString = contentType.toString();

        // An absent content is legal because the field is OPTIONAL; content then stays null, and a
        // later encode will throw.
        if (ber.eof()) {
            content = null;
            return;
        }

        // Only data and signed-data are read; any other type fails here instead of skipping the
        // bytes.
        if (contentTypeString.equals("1.2.840.113549.1.7.1"))
            content = new ASN1OctetString();
        else if (contentTypeString.equals("1.2.840.113549.1.7.2"))
            content = new SignedData();
            //other content types are not supported
        else
            throw new ASN1ParsingException(Resources.getMessage("224"));

            //doing this because the tag is explicit
        content.setExplicitTag(CONTENT_TAG);
        // The explicit [0] wrapper is set on the new object before decoding, so the outer tag is
        // checked and stripped by decode.
        content.decode(ber);
    }

    /**
       Encodes the content type and the content; fails if there is no
       content.

       @param ber is the output stream the data will be written to
       @see com.zalmerix.security.asn1.ASN1Type#encodeContents
    **/
    protected void encodeContents(ASN1OutputStream ber)
        throws ASN1EncodingException {
        // Encoding needs content, even though decoding accepts its absence.
        if (content == null)
            throw new ASN1EncodingException(Resources.getMessage("225"));

        contentType.encode(ber);
        content.encode(ber);
    }
}
