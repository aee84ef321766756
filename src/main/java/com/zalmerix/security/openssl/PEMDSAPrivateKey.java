/*
 * Holds a DSA private key as an ASN.1 sequence of six integers and turns it into a
 * DSAPrivateKeySpec. decodeContents reads version, p, q, g, y and x in that order and rejects any
 * version other than zero; encodeContents writes the fields in the same order.
 */
package com.zalmerix.security.openssl;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

import java.security.spec.DSAPrivateKeySpec;

/**
 * ASN.1 DSA private key sequence: version, p, q, g, y, x.
 **/
public class PEMDSAPrivateKey extends ASN1Sequence {

  ASN1Integer version           = new ASN1Integer();
  ASN1Integer p                 = new ASN1Integer();
  ASN1Integer q                 = new ASN1Integer();
  ASN1Integer g                 = new ASN1Integer();
  /**
   * Declared before y, but decodeContents and encodeContents both handle y ahead of x.
   */
  ASN1Integer x                 = new ASN1Integer();
  ASN1Integer y                 = new ASN1Integer();

  public PEMDSAPrivateKey() {
    super();
  }

  /**
   * DSAPrivateKeySpec takes x, p, q and g in that order; y is not part of the spec.
   */
  public DSAPrivateKeySpec getKeySpec() {
    return new DSAPrivateKeySpec( x.toBigInteger(), p.toBigInteger(),
                                  q.toBigInteger(), g.toBigInteger() );
  }

  public void  decodeContents(
    ASN1InputStream in)
    throws ASN1ParsingException {
    version.decode           ( in );
    p.decode                 ( in );
    q.decode                 ( in );
    g.decode                 ( in );
    y.decode                 ( in );
    x.decode                 ( in );
    // The version is checked only after all six integers have been read.
    if (!version.toBigInteger().equals(ASN1Integer.ZERO))
      throw new ASN1ParsingException(Resources.getMessage("217"));
  }

  /**
   * Writes the same order decodeContents reads, so the output can be decoded back.
   */
  public void encodeContents(
    ASN1OutputStream out)
    throws ASN1EncodingException {
    version.encode           ( out );
    p.encode                 ( out );
    q.encode                 ( out );
    g.encode                 ( out );
    y.encode                 ( out );
    x.encode                 ( out );
  }
}
