package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1BitString;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.asn1.DERInputStream;
import com.zalmerix.security.pkcs.pkcs1.DSSParams;

import java.math.BigInteger;
import java.security.spec.DSAPublicKeySpec;

/**
 * Type Definition: <br>
 * SubjectPublicKeyInfo ::= SEQUENCE { <br>
 *   algorithm AlgorithmIdentifier,    <br>
 *   subjectPublicKey BIT STRING      <br>
 * }
 */
public class SubjectPublicKeyInfo extends ASN1Sequence {
	
	AlgorithmIdentifier algId;
	ASN1BitString publicKey;

	public SubjectPublicKeyInfo(){
		algId = new AlgorithmIdentifier();
		publicKey = new ASN1BitString();
	}
	
	/**
	 * The given AlgorithmIdentifier is held by reference, not copied.
	 */
	public SubjectPublicKeyInfo(AlgorithmIdentifier algId,byte [] key){
		this.algId = algId;
		this.publicKey = new ASN1BitString(key);
	}
	
	public byte [] getKey(){
		return publicKey.toByteArray();
	}
	
	public AlgorithmIdentifier getAlgId(){
		return algId;
	}

	/** @see ASN1Sequence#decodeContents */
	public void decodeContents(ASN1InputStream in)throws ASN1ParsingException{
		algId.decode(in);
		publicKey.decode(in);
	}
	
	/** @see ASN1Sequence#encodeContents */
	public void encodeContents(ASN1OutputStream out)throws ASN1EncodingException{
		algId.encode(out);
		publicKey.encode(out);
	}
	
	/**
	 * Converts the information in this public key to
	 * a DSAPublicKeySpec object for use instantiating
	 * a DSAKey object.
	 *  
	 * @return DSAPublicKeySpec containing the public key information
	 * in this object, or null if the key cannot be parsed.
	 */
	public DSAPublicKeySpec getDSAKeySpec(){
		DSAPublicKeySpec ret = null;
		try{
			// The cast assumes the algorithm parameters are DSS parameters. Other parameter types
			// throw ClassCastException rather than returning null.
			DSSParams parms = (DSSParams)algId.getParameters();
			// The BIT STRING content is itself a DER INTEGER holding the public value y.
			DERInputStream der = new DERInputStream(publicKey.toByteArray());
			ASN1Integer number = new ASN1Integer();
			number.decode(der);
			ret = new DSAPublicKeySpec(new BigInteger(number.toByteArray()),
										parms.getP(), parms.getQ(), parms.getG());
		}
		catch (ASN1ParsingException ignore){}
		return ret;
	}
}
