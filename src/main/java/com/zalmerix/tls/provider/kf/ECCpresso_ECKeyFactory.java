/*
 * Converts encoded elliptic-curve keys into provider key objects. Private keys given as "ecc_raw"
 * or "ecc_sec1" are wrapped into a PKCS#8 PrivateKeyInfo, and public keys that are not already
 * ASN.1 are wrapped into a SubjectPublicKeyInfo. Both are then decoded by a single shared KEYFAC
 * transform. Each create method re-initializes that transform before decoding, so an instance
 * carries mutable state from one call to the next.
 */
package com.zalmerix.tls.provider.kf;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.ecc.interfaces.ECKey;
import com.zalmerix.ecc.interfaces.ECParams;
import com.zalmerix.ecc.interfaces.ECPrivateKey;
import com.zalmerix.ecc.interfaces.ECPublicKey;
import com.zalmerix.ecc.scheme.CryptoTransform;
import com.zalmerix.ecc.scheme.CurveList;
import com.zalmerix.ecc.spec.ECPrivateKeySpec;
import com.zalmerix.ecc.spec.ECPublicKeySpec;
import com.zalmerix.ecc.system.CryptoManager;
import com.zalmerix.security.asn1.ASN1OID;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.pkcs.pkcs8.PrivateKeyInfo;
import com.zalmerix.security.pkix.AlgorithmIdentifier;
import com.zalmerix.security.pkix.SubjectPublicKeyInfo;
import com.zalmerix.security.sslplus.SEC1PrivateKey;
import com.zalmerix.tls.provider.KeyFactory;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPublicKey;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;

public final class ECCpresso_ECKeyFactory extends KeyFactory
{
    /**
     * Fixed sect163k1 parameters, passed to every decode whatever curve the key bytes themselves
     * name.
     */
    private final static ECParams params = CurveList.byName( "sect163k1");
    private CryptoTransform keyFactory =
        (CryptoTransform) CryptoManager.getInstance(CryptoTransform.TYPE,"KEYFAC");

    public ECCpresso_ECKeyFactory()
    {
    }

    public PrivateKey createPrivateKey(byte[] data, String format)
    {
        byte[] encodedKey = data;
        byte[] PKCS8encodedKey = data;
        try
        {
            // Only these three format strings pass; any other value, null included, throws before
            // any encoding work.
            if (!"ecc_raw".equals(format) && !"ecc_sec1".equals(format) && !"pkcs8".equals(format))
                throw new IllegalArgumentException("Unsupported Encoding");
            if ("ecc_raw".equals(format))
            {
               // A raw key is first turned into SEC1 form, so the block below handles raw and SEC1
               // input the same way.
               encodedKey = (new SEC1PrivateKey(data)).encode();
            }
            if ("ecc_raw".equals(format) || "ecc_sec1".equals(format))
            {
                AlgorithmIdentifier aID = new AlgorithmIdentifier("1.3.132.2.0",
                                                                  new ASN1OID(params.getOID()));
                PrivateKeyInfo pkcsPKI = new PrivateKeyInfo(aID,encodedKey);
                PKCS8encodedKey =  pkcsPKI.encode();
            }
        }
        catch (ASN1ParsingException ape)
        {
        }

        // The transform is re-initialized in mode 5 with the private-key interface and the curve,
        // because createPublicKey reconfigures the same object.
        keyFactory.init(5,new Object[] { ECPrivateKey.class, params }, null);
        // If an ASN.1 error cut the wrapping short, PKCS8encodedKey still holds the original data
        // bytes, and those are decoded unchanged.
        ECKey ecKey = (ECKey)keyFactory.transformToObject(PKCS8encodedKey, 0, PKCS8encodedKey.length, true);
        ECCpresso_ECPrivateKey pkey = new ECCpresso_ECPrivateKey((ECPrivateKeySpec)ecKey);

        return pkey;
    }

    public PublicKey createPublicKey(byte[] data, String format)
    {
        byte[] ASN1encodedKey = data;
        // Null format, "X509", or a leading 0x30 byte means the data is already DER-encoded;
        // data[0] is read only when format is some other string, so an empty array throws there.
        if (format == null || format.equals("X509") || data[0] == 0x30) //0x30 is ASN1 sequence tag
            ASN1encodedKey = data;
        else
        {
            try
            {
                 // Any other input is taken as a bare public key and wrapped with a fixed
                 // algorithm OID and a fixed curve OID.
                 AlgorithmIdentifier aID = new AlgorithmIdentifier("1.2.840.10045.2.1",
                                                                    new ASN1OID("1.3.132.0.1"));
                 SubjectPublicKeyInfo spkPKI = new SubjectPublicKeyInfo(aID,data);
                 ASN1encodedKey =  spkPKI.encode();
            }
            catch (ASN1ParsingException ape)
            {
                // On failure the exception goes to a debug hook and the unwrapped bytes are
                // decoded as given.
                WeblogicHandler.debugEaten(ape);
            }
        }

        keyFactory.init(5,new Object[] { ECPublicKey.class, params }, null);
        ECKey ecKey = (ECKey)keyFactory.transformToObject(ASN1encodedKey, 0, ASN1encodedKey.length, true);
        ECCpresso_ECPublicKey pkey = new ECCpresso_ECPublicKey((ECPublicKeySpec)ecKey);

        return pkey;
    }

    public PublicKey createPublicKey(BigInteger w1, BigInteger w2)
    {
       return null;
    }
}
