package com.zalmerix.security.pkix;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1Choice;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1GeneralizedTime;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1UTCTime;

import java.util.Calendar;

/**
 * Type Definition: <br>
 * Time ::= CHOICE {                <br>
 *   utcTime        UTCTime,        <br>
 *   generalTime    GeneralizedTime <br>
 * }
 */
public class Time extends ASN1Choice{
	private ASN1UTCTime utcTime = null;
	private ASN1GeneralizedTime generalTime = null;
	
	public Time(){}
	
	/** @see ASN1Choice#typeTag */
	public byte typeTag(){
		// Returns 0 when neither alternative is set, so that case has no valid tag.
		if (utcTime!=null)
			return utcTime.typeTag();
		else if (generalTime!=null)
			return generalTime.typeTag();
		return 0;
	}
	
	/** Returns the decoded time, or null if no time has been set. */
	public Calendar getDate(){
		// At most one of the two alternatives is used. utcTime is checked first.
		if (utcTime!=null)
			return utcTime.getTime();
		else if (generalTime!=null)
			return generalTime.getTime();
		return null;
	}
	/** @see ASN1Choice#decodeContents */
	protected void decodeContents(ASN1InputStream in)throws ASN1ParsingException{
		//23 is the UTCTime tag, 24 the GeneralizedTime tag
		if (in.peekTag()==23){
			// Decoding allocates only the matching alternative. An alternative from an earlier
			// decode is not cleared, so on a reused instance the encode order could pick the stale
			// UTCTime.
			utcTime = new ASN1UTCTime();
			utcTime.decode(in);
		}
		else if(in.peekTag()==24){
			generalTime = new ASN1GeneralizedTime();
			generalTime.decode(in);
		}
		else
			throw new ASN1ParsingException(Resources.getMessage("234"));
	}
	/** @see ASN1Choice#encodeContents */
	protected void encodeContents(ASN1OutputStream out)throws ASN1EncodingException{
		// Encoding with neither alternative set throws.
		if (utcTime!=null)
			utcTime.encode(out);
		else if (generalTime!=null)
			generalTime.encode(out);
		else
			throw new ASN1EncodingException(Resources.getMessage("235"));
	}
}
