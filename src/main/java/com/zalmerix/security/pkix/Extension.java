package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1Boolean;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OID;
import com.zalmerix.security.asn1.ASN1OctetString;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

/** 
 * Type definition: <br>
 * Extension ::= SEQUENCE {           <br>
 *   extnID     OBJECT IDENTIFIER,    <br>
 *   critical   BOOLEAN DEFAULT FALSE, <br>
 *   extnValue  OCTET STRING,          <br>
 * }
 */
public class Extension extends ASN1Sequence{
	
	/** Default value for critical */
	public static final boolean CRITICAL_DEFAULT=false;
	
	/** The object identifier of the extension */
	private ASN1OID extOid=new ASN1OID();
	/** The critical flag is set if the extension is mandatory */
	private ASN1Boolean critical=new ASN1Boolean(CRITICAL_DEFAULT);
	/** The octet string representing the value of the extension */
	private ASN1OctetString extValue=new ASN1OctetString();
	
	/** Accessor method to the ID */
	public ASN1OID getOID(){
		return extOid;
	}
	
	/** Accessor method to the critical flag */
	public boolean isCritical(){
		return critical.toBoolean();
	}
	
	/** Accessor method to the byte array of the value */
	public byte [] getValue(){
		return extValue.toByteArray();
	}
	/** @see ASN1Sequence#decodeContents */
	protected void decodeContents(ASN1InputStream in)throws ASN1ParsingException{
		// Fields are read in schema order, so the OID must be consumed before probing for the
		// optional critical flag.
		extOid.decode(in);
		// Critical is DEFAULT FALSE and may be absent; the next tag decides whether a BOOLEAN is
		// present. When absent, the field is reset so a reused instance does not keep a previous
		// true value.
		if (in.peekTag()==critical.tag())
			critical.decode(in);
		else
			critical = new ASN1Boolean(CRITICAL_DEFAULT);
		extValue.decode(in);
	}

	/** @see ASN1Sequence#encodeContents */
	protected void encodeContents(ASN1OutputStream out)throws ASN1EncodingException{
		extOid.encode(out);
		// DER omits a value equal to its DEFAULT, so the flag is written only when true.
		if (isCritical())
			critical.encode(out);
		extValue.encode(out);
	}
}
