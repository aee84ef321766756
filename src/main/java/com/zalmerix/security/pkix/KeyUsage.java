package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1BitString;

/**
 * Type Definition: <br> 
 * KeyUsage ::= BIT STRING {                    <br>
 *     digitalSignature         (0),            <br>
 *     nonRepudiation           (1),            <br>
 *     keyEncipherment          (2),            <br>
 *     dataEncipherment         (3),            <br>
 *     keyAgreement             (4),            <br>
 *     keyCertSign              (5),            <br>
 *     cRLSign                  (6),            <br>
 *     encipherOnly             (7),            <br>
 *     decipherOnly             (8)             <br>
 * } (SIZE (9))
 */
public class KeyUsage extends ASN1BitString{
	
	//Bit definitions
	public static final int DIGITAL_SIGNATURE	=0x80000000;
	/**
	 * Bit n of the BIT STRING maps to mask 0x80000000 >>> n, so named bit 0 is the top bit of the
	 * int returned by getBits.
	 */
	public static final int NON_REPUDIATION  	=0x40000000;
	public static final int KEY_ENCIPHERMENT 	=0x20000000;
	public static final int DATA_ENCIPHERMENT	=0x10000000;
	public static final int KEY_AGREEMENT    	=0x08000000;
	public static final int KEY_CERT_SIGN    	=0x04000000;
	public static final int CRL_SIGN         	=0x02000000;
	public static final int ENCIPHER_ONLY    	=0x01000000;
	public static final int DECIPHER_ONLY    	=0x00800000;
		
	private boolean stringConverted=false;
	private int bits=0;

	/**
	 * Gets an integer representing the bit flags.
	 * 
	 * @return an integer representing the bit flags.
	 */
	public int getBits(){
		// The int is built lazily once and cached; later changes to the underlying bytes are not
		// reflected.
		if (!stringConverted){
			convertByteArrayToBitString();
			stringConverted = true;
		}
		return bits;
	}
	
	/**
	 * A helper method to set the member variable bits
	 * to the proper values. 
	 */
	private void convertByteArrayToBitString(){
		byte [] tmp=toByteArray();
		bits=0;
		int ix=0;
		if (tmp!=null){
			// At most the first four bytes are packed, most significant first. Named bits only
			// reach bit 8, so two bytes already cover them.
			for (ix=0; ix<tmp.length && ix<4; ix++){
				bits<<=8;
				bits|=tmp[ix]&0xFF;
			}
			// Short input is left-aligned by shifting out the missing bytes. Example: a single
			// byte 0x80 gives 0x80000000, matching DIGITAL_SIGNATURE.
			for (;ix<4;ix++) 
				bits<<=8; 
		}
	}

}
