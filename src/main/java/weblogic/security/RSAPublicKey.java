/*
 * Holds an RSA public key, given as modulus and exponent or parsed from the DER of a PKCS #1
 * RSAPublicKey; toString reports the modulus size in bits.
 */
package weblogic.security;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import weblogic.math.Bignum;
import weblogic.security.ASN1.ASN1Header;
import weblogic.security.ASN1.ASN1Utils;

/** An RSA public key; read from the PKCS #1 RSAPublicKey SEQUENCE { modulus, exponent }. */
public final class RSAPublicKey extends RSAKey {
    public RSAPublicKey(Bignum modulus, Bignum exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public RSAPublicKey(byte[] der) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(der);
        ASN1Header head = new ASN1Header();
        head.input(in);
        if (head.tag != ASN1Header.SEQUENCE)
            throw new IOException("RSA public key is not a SEQUENCE");
        // Reading only the SEQUENCE header steps into it; each INTEGER's header is then read
        // before its value, modulus first.
        head.input(in);
        modulus = ASN1Utils.inputASN1Integer(head, in);
        head.input(in);
        exponent = ASN1Utils.inputASN1Integer(head, in);
    }

    public String toString() {
        return "RSA public key, " + modulus.getValue().bitLength() + " bits";
    }
}
