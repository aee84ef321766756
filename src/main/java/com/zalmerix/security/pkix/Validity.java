/*
 * Holds a validity window as two Time values, start then expiration, decoded and encoded in that
 * order.
 */
package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

import java.util.Calendar;

/**
 * Type Definition: <br>
 * Validity ::= SEQUENCE { <br>
 *    notBefore         Time,          <br>
 *    notAfter          Time           <br>
 * }
 */
public class Validity extends ASN1Sequence{
	private Time notBefore = new Time();
	private Time notAfter = new Time();
	
	public Validity(){}
	
	/**
	 * Returns null until a decode has set the time, because a new Time holds neither the UTC nor
	 * the generalized form.
	 */
	public Calendar getStart(){
		return notBefore.getDate();
	}
	
	public Calendar getExpiration(){
		return notAfter.getDate();
	}
	/** @see ASN1Sequence#decodeContents */
	protected void decodeContents(ASN1InputStream in)throws ASN1ParsingException{
		// notBefore must be read before notAfter; each Time picks the UTC or the generalized form
		// from the tag it finds next.
		notBefore.decode(in);
		notAfter.decode(in);
	}
	/** @see ASN1Sequence#encodeContents */
	protected void encodeContents(ASN1OutputStream out)throws ASN1EncodingException{
		notBefore.encode(out);
		notAfter.encode(out);
	}
}
