/*
 * Holds a signature as the pair of integers r and s inside one sequence, and exposes each as a
 * BigInteger.
 */
package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

import java.math.BigInteger;

/**
 * Type Definition: <br>
 * Signature ::= SEQUENCE {    <br>
 *   r   INTEGER,              <br>
 *   s   INTEGER               <br>
 * }
 */
public class Signature extends ASN1Sequence{
	
	/**
	 * Both start as empty integers and are filled only by decodeContents; the class offers no
	 * setter.
	 */
	private ASN1Integer r=new ASN1Integer();
	private ASN1Integer s=new ASN1Integer();

	public BigInteger getR(){
		return r.toBigInteger();
	}

	public BigInteger getS(){
		return s.toBigInteger();
	}
	/** @ see ASN1Sequence#decodeContents */
	protected void decodeContents(ASN1InputStream in)throws ASN1ParsingException{
		// The order is fixed: r is read first and s second, and encodeContents writes them the
		// same way, so swapping either pair would silently exchange the two values.
		r.decode(in);
		s.decode(in);
	}
	/** @ see ASN1Sequence#encodeContents */
	protected void encodeContents(ASN1OutputStream out)throws ASN1EncodingException{
		r.encode(out);
		s.encode(out);
	}
}
