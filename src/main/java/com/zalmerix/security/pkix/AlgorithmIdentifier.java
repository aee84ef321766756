/*
 * Models an algorithm identifier as an OID followed by a parameters value, mapping known OIDs to
 * algorithm names and choosing the parameter type to decode from the OID. decodeContents reads the
 * OID first because the OID alone decides which ASN.1 type the parameters must have, while
 * encodeContents writes both fields. Each constructor sets params to a non-null value, an ASN.1
 * NULL unless one is supplied, and every decode replaces it.
 */
package com.zalmerix.security.pkix;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Null;
import com.zalmerix.security.asn1.ASN1OID;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.asn1.ASN1Type;
import com.zalmerix.security.pkcs.pkcs1.DSSParams;
import com.zalmerix.security.pkcs.pkcs5.PBEParameter;

import java.security.interfaces.DSAParams;

public class AlgorithmIdentifier extends ASN1Sequence {
    ASN1OID oid;
    ASN1Type params;

    public AlgorithmIdentifier() {
        oid = new ASN1OID();
        params = new ASN1Null();
    }

    /**
     * A null params argument is replaced by an ASN.1 NULL, so encodeContents always has a
     * parameters object to write.
     */
    public AlgorithmIdentifier(String oid, ASN1Type params)
        throws ASN1ParsingException {
        this.oid = new ASN1OID(oid);
        if (params == null) {
            this.params = new ASN1Null();
        } else {
            this.params = params;
        }
    }

    public AlgorithmIdentifier(ASN1OID oid) {
        this.oid = oid;
        this.params = new ASN1Null();
    }

    public ASN1OID getOID() {
        return oid;
    }

    public ASN1Type getParameters() {
        return params;
    }

    /**
     * Compares the OID's dotted string exactly against a fixed list and returns null for any OID
     * not listed; three different OIDs all give "ECDSA".
     */
    public String getAlgorithm() {
        String algorithm = null;
        String oidString = oid.toString();

        if (oidString.equals("1.2.840.113549.1.1.1")) {
            algorithm = "RSA";
        } else if (oidString.equals("1.2.840.113549.1.1.4")) {
            algorithm = "MD5withRSA";
        } else if (oidString.equals("1.2.840.113549.1.1.2")) {
            algorithm = "MD2withRSA";
        } else if (oidString.equals("1.2.840.113549.1.1.5")) {
            algorithm = "SHA1withRSA";
        } else if (oidString.equals("1.3.132.2.0") ||
                   oidString.equals("1.2.840.10045.2.1")) {
            algorithm = "ECDSA";
        } else if (oidString.equals("1.2.840.10045.4.1")) {
            algorithm = "ECDSA";
        } else if (oidString.equals("1.2.840.10040.4.1")) {
            algorithm = "DSA";
        } else if (oidString.equals("1.2.840.10040.4.3")) {
            algorithm = "SHA/DSA";
        } else if (oidString.equals("1.2.840.113549.1.5.3")) {
            algorithm = "MD5/DES-CBC";
        }

        return algorithm;
    }

    /**
       Returns the DSA (finite field) parameters if the params are of
       type DSSParams, otherwise null.
    **/
    public DSAParams getDSAParams() {
        if (params != null && params instanceof DSSParams) {
            return ((DSSParams)params).getParams();
        }
        else return null;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        oid.decode(in);
        String oidStr = oid.toString();

        // params is cleared first and then set to an empty object whose type depends on the OID;
        // an unlisted OID throws, with the OID string appended to the message, and leaves params
        // null.
        params = null;
        // For the OID that getAlgorithm maps to "DSA", the parameters may be either an ASN.1 NULL
        // or a DSS parameter sequence, so the next tag is peeked to choose; the other branches fix
        // the type from the OID alone.
        if (oidStr.equals("1.2.840.10040.4.1")) {
            // 5 = NULL
            if (in.peekTag() == 5) {
                params = new ASN1Null();
            } else {
                params = new DSSParams();
            }
        } else if (oidStr.equals("1.3.132.2.0") ||
                   oidStr.equals("1.2.840.10045.2.1")) {
            // These two OIDs take another OID as their parameters, while the third OID that
            // getAlgorithm calls "ECDSA" is grouped below with the NULL-parameter ones.
            params = new ASN1OID();
        } else if (oidStr.equals("1.2.840.113549.1.1.2") ||
                   oidStr.equals("1.2.840.113549.1.1.1") ||
                   oidStr.equals("1.2.840.113549.1.1.4") ||
                   oidStr.equals("1.2.840.113549.1.1.5") ||
                   oidStr.equals("1.2.840.10040.4.3") ||
                   oidStr.equals("1.2.840.10045.4.1")) {
            params = new ASN1Null();
        } else if (oidStr.equals("1.2.840.113549.1.5.3")) {
            params = new PBEParameter();
        } else {
            throw new ASN1ParsingException(Resources.getMessage("229") + oidStr);
        }

        // parameters are optional
        if (in.peekTag() == params.tag()) {
            // The parameters are decoded only when the next tag equals the chosen type's tag;
            // otherwise the object stays as constructed and encodeContents still writes it.
            // Example: the DSA OID followed by tag 16 selects DSSParams, whose tag matches, so it
            // is decoded.
            params.decode(in);
        }
    }

    protected void encodeContents(ASN1OutputStream out)
        throws ASN1EncodingException {
        oid.encode(out);
        params.encode(out);
    }
}
