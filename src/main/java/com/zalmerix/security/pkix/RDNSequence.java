package com.zalmerix.security.pkix;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1SequenceOf;

/**
 * Type Definition: <br>
 * RDNSequence ::= SEQUENCE OF <br>
 * RelativeDistinguishedName
 */
public class RDNSequence extends ASN1SequenceOf{
	
	/**
	 * RDNSequence Constructor. Creates an empty sequence of
	 * RelativeDistinguishedNames.
	 */
	public RDNSequence() {	super(new RelativeDistinguishedName()); }
	
	/**
	 * RDNSequence Consturctor. Initializes the RDNSequence
	 * with the argued DN string.
	 *  
	 * @param name a string representation of a DN.
	 * @exception ASN1ParsingException if unable to parse name string.
	 */
	public RDNSequence(String name) throws ASN1ParsingException{
		this();

		char[] components=name.toCharArray();
		// Single-element arrays let the parse helpers advance the shared cursor and shrink the
		// length after removing escapes.
		int[] offset=new int[]{0};
		int[] len=new int[]{components.length};
		RelativeDistinguishedName comp;
		while ( (comp=parseNameComp(components, offset, len)) != null){
			addItem(comp);
			// Steps past the ',' or ';' separating RDNs. Parsing stops when no key remains before
			// the end of the string.
			offset[0]++;
		}
	}

	/**
	 * RDNSequence Consturctor. Initializes the RDNSequence
	 * with the DN consisting of entries matching the argument
	 * parameters. Entries with a null or empty value are skipped.
	 * Example: Initialized with key="C" and value="US" 
	 * results in a subject DN of C=US.
	 * 
	 * @param keys DN subelement keys. (i.e <b>C</b>="US")
	 * @param values DN subelement values (i.e. C=<b>"US"</b>)
	 * @exception ASN1ParsingException if unable to parse name string.
	 */
	public RDNSequence(String [] keys,String [] values)throws ASN1ParsingException{
		this();
		// Iterates over values, so keys must be at least as long as values. Null or empty values
		// are skipped without adding an RDN.
		for (int i=0; i<values.length; i++){
			if (values[i]!=null && values[i].length()>0)
			addItem(new RelativeDistinguishedName(keys[i], values[i]));
		}
	}

	/**
	 * @see java.lang.Object#toString	
	 * @return the RDNSequence as a string representation
	 */
	public String toString(){
		int length=size();
		StringBuffer ret=new StringBuffer(20*length);
		for (int i=0; i<length; i++){
		ret.append(((RelativeDistinguishedName)getItem(i)).toString())
			.append(", ");
		}
		// Removes the trailing ", ". An empty sequence yields "".
		if (ret.length()>0)
			ret.setLength(ret.length()-2);
		return ret.toString();
	}

	private static final RelativeDistinguishedName parseNameComp(
		char[] components, int[] offset, int[] len)throws ASN1ParsingException{
		RelativeDistinguishedName ret = new RelativeDistinguishedName();
		AttributeTypeAndValue atv;
		// Attributes joined by '+' form one multi-valued RDN. Any other character ends the RDN.
		while ((atv=parseAttribute(components, offset, len))!=null){
			ret.addItem(atv);
			if (offset[0]<len[0] && components[offset[0]]=='+')
				offset[0]++;
			else
				break;
		}
		// Null is returned when no attribute was found, which ends the outer loop.
		if (ret.size()>0) 
			return ret;

		return null;
	}
    
	private static final AttributeTypeAndValue parseAttribute(char[] components, int[] offset, int[] len)
		throws ASN1ParsingException{
		String labelString = parseKey(components, offset, len);
		if (labelString==null) 
			return null;
		// Skips the '=' that parseKey left the cursor on.
		offset[0]++;
		String valueString=parseValue(components, offset, len);
		return new AttributeTypeAndValue(labelString, valueString);
	}

	private static final String parseKey(char[] components, int[] io_offset, int[] io_len){
		int offset=io_offset[0];
		int len=io_len[0];

		//get past beginning spaces
		while (offset<len && Character.isWhitespace(components[offset]))
			offset++;
		// Only whitespace remains, so there is no key. Null here ends parsing rather than
		// signalling an error.
		if (offset>=len) return null;
		
		//find end of the key
		int start=offset;
		while (offset<len && components[offset]!='=' 
			&& components[offset]!=';' && components[offset]!=','
			&& components[offset]!='+')
			offset++;
		// A separator or end of input before '=' means the component has no key, and this throws
		// IllegalArgumentException, not ASN1ParsingException.
		if (offset<len && components[offset]=='='){
			io_offset[0]=offset;
			//walk back past white spaces
			offset--;
			while (offset>start && Character.isWhitespace(components[offset]))
				offset--;
			// Trailing whitespace is trimmed from the key. Leading whitespace was skipped above.
			return new String(components, start, offset-start+1);
		}
		else{
			throw new IllegalArgumentException(Resources.getMessage("231"));
		}
	}

	private static final String parseValue(char[] components, int[] io_offset, int[] io_len){
		int offset=io_offset[0];
		int len=io_len[0];

		//get past beginning spaces
		while (offset<len && Character.isWhitespace(components[offset])) 
			offset++;
		if (offset>=len){
			io_offset[0]=offset;
			return null;
		}
		
		int start, end;
		
		boolean endFoundInQuotes = components[offset]=='"';

		//If we begin at a quote
		if(endFoundInQuotes){
			//get to the closing quote
			start=++offset; 
			while(offset<len && components[offset]!='"') {
				if(components[offset]=='\\'){ //remove any '\'s while seeking out the ending quote mark
					// Escape removal shifts the tail left in place, which mutates the caller's
					// char array and shortens the effective length by one per backslash.
					io_len[0]= --len;
					System.arraycopy(components, offset+1, components, offset, len-offset);
				}
				offset++;
			}
			// Reaching the end without a closing delimiter is an error.
			if(offset>=len)
				throw new IllegalArgumentException(Resources.getMessage("232"));
			end=offset++; //point to the right marker 
			while(offset<len && Character.isWhitespace(components[offset]))
				offset++;
		}
		else{ 
			//unquoted value, ends at ',', ';' or '+'; trailing whitespace is trimmed unless escaped
			
			start=offset; 
			int firstLoc=-1;
			while(offset<len && components[offset]!=',' && components[offset]!=';'
				&& components[offset]!='+') {
				if(components[offset]=='\\'){
					io_len[0]= --len;
					System.arraycopy(components, offset+1, components, offset, len-offset);
					// An escaped space marks the lowest index the trailing-whitespace trim may
					// reach, so the escaped space is kept.
					if(components[offset]==' '){
						firstLoc=offset;
					}
				}
				offset++;
			}
			end=offset-1;
			while(end>firstLoc && Character.isWhitespace(components[end])){
				end--;
			}
			// After this step, end is exclusive. Example: "CN=ab  ," gives start at 'a' and end
			// just after 'b'.
			end++;
		}
		io_offset[0]=offset;

		// An empty value returns null, and AttributeTypeAndValue then receives a null value.
		if(end<=start){ 
			return null;
		}
		io_len[0]=len;
		return new String(components, start, end-start);
	}

	/**
	 * Same as toString(), with lengthEst added to the initial buffer capacity.
	 * 
	 * @param lengthEst extra initial buffer capacity
	 * @return the RDNSequence as a string representation
	 */
	public String toString(int lengthEst){
		int length=size();
		StringBuffer ret=new StringBuffer(lengthEst+length*20);
		for (int i=0; i<length; i++){
		ret.append(((RelativeDistinguishedName)getItem(i)).toString())
			.append(", ");
		}
		// Removes the trailing ", ". An empty sequence yields "".
		if (ret.length()>0)
			ret.setLength(ret.length()-2);
		return ret.toString();
	}
}
