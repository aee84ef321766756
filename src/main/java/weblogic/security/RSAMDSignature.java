package weblogic.security;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import weblogic.security.ASN1.ASN1Header;
import weblogic.security.ASN1.ASN1Utils;

/**
 * An RSA signature over data with MD2, MD5 or SHA-1: the signature, opened with the issuer's public
 * key, is a DigestInfo SEQUENCE { AlgorithmIdentifier, OCTET STRING digest }.
 */
public final class RSAMDSignature {
    private static final int[] MD2 = {1, 2, 840, 113549, 2, 2};
    private static final int[] MD5 = {1, 2, 840, 113549, 2, 5};
    private static final int[] SHA1 = {1, 3, 14, 3, 2, 26};

    private final X509 issuer;
    private final byte[] signature;
    private final byte[] signedData;

    public RSAMDSignature(X509 issuer, byte[] signature, byte[] signedData) {
        this.issuer = issuer;
        this.signature = signature;
        this.signedData = signedData;
    }

    public boolean verify() throws CoderException {
        RSApkcs1 rsa = new RSApkcs1();
        rsa.setDecryptionKey(issuer.getPublicKey());
        byte[] digestInfo = rsa.decrypt(signature);
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(digestInfo);
            ASN1Header head = new ASN1Header();
            if (digestInfo.length == 0 || digestInfo[0] != 0x30)
                return false;
            head.input(in);
            int pos = digestInfo.length - in.available();
            if (pos >= digestInfo.length || digestInfo[pos] != 0x30)
                return false;
            head.input(in);
            head.input(in);
            int[] oid = ASN1Utils.inputASN1ObjectID(head, in);
            head.input(in);
            if (head.tag == ASN1Header.NULL) {
                int before = in.available();
                head.skipBody(in);
                if (in.available() != before)
                    return false;
                head.input(in);
            }
            byte[] digest = ASN1Utils.inputASN1OctetString(head, in);
            if (in.available() != 0)
                return false;
            String alg = java.util.Arrays.equals(oid, MD5) ? "MD5"
                : java.util.Arrays.equals(oid, SHA1) ? "SHA" : java.util.Arrays.equals(oid, MD2) ? "MD2" : null;
            if (alg == null)
                throw new CoderException("Unsupported signature digest");
            MessageDigest md = WLMessageDigest.getInstance(alg);
            md.update(signedData);
            return MessageDigestUtils.isEqual(md.digest(), digest);
        } catch (IOException e) {
            throw new CoderException("Bad signature: " + e.getMessage());
        }
    }
}
