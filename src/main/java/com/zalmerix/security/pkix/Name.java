/*
 * Represents a distinguished name as a one-alternative choice wrapping an RDNSequence, which does
 * all the parsing, encoding and decoding; this class only adds a string form that is built on
 * demand and cached.
 */
package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1Choice;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;

/**
 * Type Definition: <br>
 * Name ::= CHOICE { <br> 
 *   RDNSequence <br>
 * } 
 */
public class Name extends ASN1Choice{
	private RDNSequence rdnSequence;
	private String name;

	public Name(){
		rdnSequence=new RDNSequence();
		name = null;
	}

	public Name(String name)throws ASN1ParsingException{
		rdnSequence=new RDNSequence(name);
		this.name=null;
	}

	public byte typeTag(){
		return rdnSequence.tag();
	}

	public RDNSequence getRDNSequence(){
		return rdnSequence;
	}

	public String toString(){
		// The string is built on the first call and then reused; decodeContents sets it back to
		// null so the text follows newly decoded contents.
		if (name==null)
			name=rdnSequence.toString();
		return name;
	}

	/** @ see ASN1Choice#decodeContents */
	protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException{
		rdnSequence.decode(in);
		name=null;
	}

	/** @ see ASN1Choice#encodeContents */
	protected void encodeContents(ASN1OutputStream out) throws ASN1EncodingException{
		rdnSequence.encode(out);
	}
}
