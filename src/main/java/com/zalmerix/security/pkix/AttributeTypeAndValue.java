/*
 * Holds one name attribute as an OID type plus a string value, built either from a label such as
 * "CN" and a Java string, or by decoding. The string constructor fixes both the OID and the ASN.1
 * string class from the label, whereas decodeContents picks the class from the tag actually found,
 * so decoded values may be UTF8 or BMP strings that the constructor never produces. getTypeString
 * and toString turn the OID back into a short label for display.
 */
package com.zalmerix.security.pkix;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1BMPString;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1IA5String;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OID;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1PrintableString;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.asn1.ASN1String;
import com.zalmerix.security.asn1.ASN1TeletextString;
import com.zalmerix.security.asn1.UTF8String;

public class AttributeTypeAndValue extends ASN1Sequence {
    private ASN1OID type;
    private ASN1String value;

    /**
     * value stays null until decodeContents runs, so getValueString and toString must not be
     * called on an instance built this way before it is decoded.
     */
    public AttributeTypeAndValue() {
        type = new ASN1OID();
        value = null;
    }

    public AttributeTypeAndValue(String type, String value)
        throws ASN1ParsingException {

        String oid = null;

        if ("C".equalsIgnoreCase(type) || "COUNTRY".equalsIgnoreCase(type)) {
            this.value = new ASN1PrintableString();
            oid = "2.5.4.6";
        } else if ("ST".equalsIgnoreCase(type) || "STATE".equalsIgnoreCase(type)) {
            this.value = new ASN1PrintableString();
            oid = "2.5.4.8";
        } else if ("L".equalsIgnoreCase(type) || "LOCATION".equalsIgnoreCase(type)) {
            this.value = new ASN1PrintableString();
            oid = "2.5.4.7";
        } else if ("O".equalsIgnoreCase(type) ||
                   "ORGANIZATION".equalsIgnoreCase(type)) {
            this.value = new ASN1TeletextString();
            oid = "2.5.4.10";
        } else if ("OU".equalsIgnoreCase(type) ||
                   "ORGANIZATIONAL UNIT".equalsIgnoreCase(type)) {
            this.value = new ASN1TeletextString();
            oid = "2.5.4.11";
        } else if ("CN".equalsIgnoreCase(type) ||
                   "COMMON NAME".equalsIgnoreCase(type)) {
            this.value = new ASN1TeletextString();
            oid = "2.5.4.3";
        } else if ("EMAIL".equalsIgnoreCase(type)) {
            oid = "1.2.840.113549.1.9.1";
            this.value = new ASN1IA5String();
        } else if ("DC".equalsIgnoreCase(type)) {
            oid = "0.9.2342.19200300.100.1.25";
            this.value = new ASN1IA5String();
        } else {
            this.value = new ASN1TeletextString();
        }

        this.value.setValue(value);
        this.type = new ASN1OID(oid);
    }

    public ASN1OID getType() {
        return type;
    }

    public ASN1String getValue() {
        return value;
    }

    public String getValueString() {
        return value.getString();
    }

    public String toString() {
        return getTypeString() + getValueString();
    }

    /**
     * Reverses the constructor's mapping, always returning the short form with a trailing equals
     * sign, and "?=" for any OID not listed.
     */
    public String getTypeString() {
        String t;
        String oid = type.toString();
        if (oid.equals("2.5.4.6")) {
            t = "C=";
        } else if (oid.equals("2.5.4.8")) {
            t = "ST=";
        } else if (oid.equals("2.5.4.7")) {
            t = "L=";
        } else if (oid.equals("2.5.4.10")) {
            t = "O=";
        } else if (oid.equals("2.5.4.11")) {
            t = "OU=";
        } else if (oid.equals("2.5.4.3")) {
            t = "CN=";
        } else if (oid.equals("1.2.840.113549.1.9.1")) {
            t = "EMAIL=";
        } else if (oid.equals("0.9.2342.19200300.100.1.25")) {
            t = "DC=";
        } else {
            t = "?=";
        }
        return t;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        type.decode(in);
        // The tag is only peeked, so the chosen string object can then decode the whole element
        // itself; any tag other than the five listed throws, with the tag number appended to the
        // message.
        int tag = in.peekTag();

        // universal tags: 19 PrintableString, 20 TeletexString,
        // 22 IA5String, 12 UTF8String, 30 BMPString
        if (tag == 19) {
            this.value = new ASN1PrintableString();
        } else if (tag == 20) {
            this.value = new ASN1TeletextString();
        } else if (tag == 22) {
            this.value = new ASN1IA5String();
        } else if (tag == 12) {
            this.value = new UTF8String();
        } else if (tag == 30) {
            this.value = new ASN1BMPString();
        } else {
            throw new ASN1ParsingException(Resources.getMessage("230") + tag);
        }
        value.decode(in);
    }

    protected void encodeContents(ASN1OutputStream out)
        throws ASN1EncodingException {
        type.encode(out);
        value.encode(out);
    }
}
