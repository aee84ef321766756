package com.zalmerix.security.pkix;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1BitString;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.asn1.ASN1Tag;

import java.math.BigInteger;

/**
 * Type Definition: <br>
 * TBSCertificate ::= SEQUENCE { <br>
 *   version         [0]  EXPLICIT Version DEFAULT v1, <br>
 *  	    (v1 = 0, v2 = 1, v3 = 2) <br>
 *   serialNumber         CertificateSerialNumber,     <br>
 *   signature            AlgorithmIdentifier,         <br>
 *   issuer               Name,                        <br>
 *   validity             Validity,                    <br>
 *   subject              Name,                        <br>
 *   subjectPublicKeyInfo SubjectPublicKeyInfo,        <br>
 *   issuerUniqueID  [1]  IMPLICIT UniqueIdentifier  OPTIONAL, <br>
 *                        -- If present, version shall be v2 or v3   <br>
 *   subjectUniqueID [2]  IMPLICIT UniqueIdentifier  OPTIONAL, <br>
 *                        -- If present, version shall be v2 or v3   <br>
 *   extensions      [3]  EXPLICIT Extensions        OPTIONAL,      <br>
 *                        -- If present, version shall be v3         <br>
 *   }
 */
public class TBSCertificate extends ASN1Sequence{
		/**
		 * Context tags: version [0] and extensions [3] are EXPLICIT, while the unique IDs [1] and
		 * [2] are IMPLICIT.
		 */
		public static final byte VERSION_TAG = ASN1Tag.getExplicitTag((byte)0);
		public static final byte ISSUER_ID_TAG = ASN1Tag.getImplicitTag((byte)1);
		public static final byte SUBJECT_ID_TAG = ASN1Tag.getImplicitTag((byte)2);
		public static final byte EXTENSIONS_TAG = ASN1Tag.getExplicitTag((byte)3);
		
		private static final BigInteger X509V1=BigInteger.valueOf(0);
		private static final BigInteger X509V2=BigInteger.valueOf(1);
		private static final BigInteger X509V3=BigInteger.valueOf(2);
		
		
		private ASN1Integer version;
		private ASN1Integer serialNumber;
		private AlgorithmIdentifier signature;
		private Name issuer;
		private Validity validity;
		private Name subject;
		private SubjectPublicKeyInfo keyInfo;

		//optional -used for v2+ certs
		private ASN1BitString issuerUniqueId=null;
		private ASN1BitString subjectUniqueId=null;
		
		//optional -used for v3 certs
		private Extensions extensions=null;

		public TBSCertificate(){
			version = new ASN1Integer(ASN1Integer.ZERO);
			version.setExplicitTag(VERSION_TAG);
			serialNumber = new ASN1Integer();
			signature = new AlgorithmIdentifier();
			issuer = new Name();
			validity = new Validity();
			subject = new Name();
			keyInfo = new SubjectPublicKeyInfo();
		}
		
		public int getVersion(){
			return version.toBigInteger().intValue();
		}
		
		public BigInteger getSerialNumber(){
			return serialNumber.toBigInteger();
		}
		
		public AlgorithmIdentifier getSignatureAlg(){
			return signature;
		}
	
		public Name getIssuer(){
			return issuer;
		}
		
		public Validity getValidity(){
			return validity;
		}
		
		public Name getSubject(){
			return subject;
		}
		
		public SubjectPublicKeyInfo getPublicKeyInfo(){
			return keyInfo;
		}
	
		public Extensions getExtensions(){
			return extensions;
		}
		
		/** ASN1Sequence#decodeContents -- this method reads in the contents of the cert data structure. */
		protected void decodeContents(ASN1InputStream in)throws ASN1ParsingException{
			// Version is DEFAULT v1 and may be omitted. When absent it is reset to 0 so a reused
			// instance does not keep a previous version.
			if (in.peekTag()==VERSION_TAG)
				version.decode(in);
			else{
				version = new ASN1Integer(ASN1Integer.ZERO);
				version.setExplicitTag(VERSION_TAG);
			}
			serialNumber.decode(in);
			signature.decode(in);
			issuer.decode(in); 
			validity.decode(in);
			subject.decode(in); 
			keyInfo.decode(in);
			
			// The optional fields can appear only after subjectPublicKeyInfo and in this order, so
			// each is probed by its tag in turn.
			if(in.peekTag()==ISSUER_ID_TAG){
				// A fresh object is allocated for each decode, but if the tag is absent a value
				// from an earlier decode is kept.
				issuerUniqueId = new ASN1BitString();
				issuerUniqueId.setImplicitTag(ISSUER_ID_TAG);
				issuerUniqueId.decode(in);
			}
			if(in.peekTag()==SUBJECT_ID_TAG){
				subjectUniqueId = new ASN1BitString();
				subjectUniqueId.setImplicitTag(SUBJECT_ID_TAG);
				subjectUniqueId.decode(in);
			}
			if(in.peekTag()==EXTENSIONS_TAG){
				// Extensions are accepted only in v3 certificates (version value 2). The unique
				// IDs are not checked against the version.
				if (!version.toBigInteger().equals(X509V3))
					throw new ASN1ParsingException(Resources.getMessage("233"));
				extensions = new Extensions();
				extensions.setExplicitTag(EXTENSIONS_TAG);
				extensions.decode(in);
			}
		}
		
		/** ASN1Sequence#encodeContents -- this method writes out the contents of the cert data structure. */
		protected void encodeContents(ASN1OutputStream out)throws ASN1EncodingException{
			// v1 is the default and DER omits it, so version is written only when it is nonzero.
			if (!version.equals(ASN1Integer.ZERO))
				version.encode(out);

			serialNumber.encode(out);
			signature.encode(out);
			issuer.encode(out);
			validity.encode(out);
			subject.encode(out);
			keyInfo.encode(out);
			
			if (issuerUniqueId!=null){
				issuerUniqueId.setImplicitTag(ISSUER_ID_TAG);
				issuerUniqueId.encode(out);
			}
			if (subjectUniqueId!=null){
				subjectUniqueId.setImplicitTag(SUBJECT_ID_TAG);
				subjectUniqueId.encode(out);
			}
			// An empty Extensions is omitted rather than encoded as an empty sequence, and the v3
			// rule applies only when something would actually be written.
			if (extensions!=null && extensions.size()>0){
				if (!version.toBigInteger().equals(X509V3))
					throw new ASN1EncodingException(Resources.getMessage("233"));					
				extensions.setExplicitTag(EXTENSIONS_TAG);
				extensions.encode(out);
			}
		}
	}
