package com.zalmerix.security.pkcs.pkcs8;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OctetString;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.asn1.DERInputStream;
import com.zalmerix.security.asn1.RawInputStream;
import com.zalmerix.security.pkcs.pkcs1.DSSParams;
import com.zalmerix.security.pkix.AlgorithmIdentifier;
import com.zalmerix.security.sslplus.DSAPrivateKey;
import com.zalmerix.tls.provider.KeyFactory;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.DSAParams;
import java.security.spec.DSAPrivateKeySpec;

/**
   PrivateKeyInfo ::= SEQUENCE {
                         version Version,
                         privateKeyAlgorithm AlgorithmIdentifier,
                         privateKey PrivateKey,
                         attributes [0] IMPLICIT Attributes OPTIONAL}

                   Version ::= INTEGER
                   PrivateKey ::= OCTET STRING
                   Attributes ::= SET OF Attribute
**/
public class PrivateKeyInfo extends ASN1Sequence {
    //private instance members
    ASN1Integer version = new ASN1Integer(ASN1Integer.ZERO);
    AlgorithmIdentifier algId;
    ASN1OctetString privateKey;

    /**
     * Empty holders that decodeContents fills in.
     */
    public PrivateKeyInfo() {
        algId = new AlgorithmIdentifier();
        privateKey = new ASN1OctetString();
    }

    public PrivateKeyInfo(AlgorithmIdentifier algId, byte [] key) {
        this.algId = algId;
        this.privateKey = new ASN1OctetString(key);
    }

    /**
       Returns the raw bytes making up the private key.
    **/
    public byte [] getRawKey() {
        // Gives the bytes inside the OCTET STRING, not the whole PrivateKeyInfo encoding.
        return privateKey.toByteArray();
    }

    /**
       Creates a private key from this key info.
    **/
    public PrivateKey getPrivateKey() {
        try {
            String alg = algId.getAlgorithm();
            // The factory is handed the full PKCS#8 encoding, not just the inner key bytes.
            byte [] encoding = encode();
            KeyFactory kf = KeyFactory.getInstance(alg);
            // For any algorithm other than DSA or ECDSA the style stays null, and the factory
            // decides how to read it.
            String pkcsStyle = null;
            if (alg.equalsIgnoreCase("DSA"))
                pkcsStyle = "dsa_pkcs8";

            else if (alg.equalsIgnoreCase("ECDSA"))
                pkcsStyle = "pkcs8";

            // Returns null when the algorithm OID has no name or no factory exists for it.
            return kf.createPrivateKey(encoding, pkcsStyle);
        }

        catch (NoSuchAlgorithmException e) { return null; }
    }

    public AlgorithmIdentifier getAlgId() { return algId; }

    /**
       Decodes the version, the algorithm and the private key; a key
       that is not an OCTET STRING is read as raw bytes.

       @param in is the input stream the data will be read from
       @see com.zalmerix.security.asn1.ASN1Type#decodeContents
    **/
    protected void decodeContents(ASN1InputStream in)
        throws ASN1ParsingException {
        version.decode(in);
        algId.decode(in);

        // 4 = OCTET STRING
        if (in.peekTag() == 4)
            privateKey.decode(in);

        else {
            // If the key is not wrapped in an OCTET STRING, every remaining byte is taken as the
            // key, so no optional attributes can follow it.
            RawInputStream rais = new RawInputStream(in);
            privateKey = new ASN1OctetString();

            byte [] privateKeyBytes = rais.readBytes(in.available());
            privateKey.setBufferTo(privateKeyBytes);
        }

        // Any trailing data, including an attributes [0] field after an OCTET STRING key, is
        // rejected.
        if (!in.eof())
            throw new ASN1ParsingException(Resources.getMessage("228"));
    }

    protected void encodeContents(ASN1OutputStream out)
        throws ASN1EncodingException {
        version.encode(out);
        algId.encode(out);
        // Attributes are never written, so a round trip drops any that existed.
        privateKey.encode(out);
    }

    /**
       Returns a DSAPrivateKeySpec, if supported for this PrivateKeyInfo,
       otherwise null.
    **/
    public DSAPrivateKeySpec getDSAKeySpec() {
        DSAPrivateKeySpec key = null;
        try {
            // 16 = SEQUENCE (DSS parameters)
            if (algId.getParameters().tag() == 16) {
                DSAParams dsaParams = ((DSSParams)algId.getParameters()).getParams();
                DERInputStream keyIn =
                    new DERInputStream(privateKey.toByteArray());
                ASN1Integer keyInt = new ASN1Integer();
                keyInt.decode(keyIn);
                key = new DSAPrivateKeySpec(
                    new BigInteger(keyInt.toByteArray()),
                    dsaParams.getP(), dsaParams.getQ(), dsaParams.getG());
            }
            // 5 = NULL
            else if (algId.getParameters().tag() == 5) {
                // With NULL parameters the key bytes are decoded by DSAPrivateKey, which supplies
                // the spec itself.
                DERInputStream keyIn =
                    new DERInputStream(privateKey.toByteArray());
                DSAPrivateKey dsa_key = new DSAPrivateKey();
                dsa_key.decode(keyIn);
                key = dsa_key.getKey();
            }
        }
        catch (ASN1ParsingException e) {
        	WeblogicHandler.debugEaten(e);
            // A parse failure gives null, the same result as parameters of an unsupported type.
            key = null;
        }
        return key;
    }

}
