/*
 * Holds one name component as a set of attribute/value pairs and renders it as their strings
 * joined by " + ".
 */
package com.zalmerix.security.pkix;

import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1SetOf;

/**
 * Type Definition: <br>
 * RelativeDistinguishedName ::= SET OF <br>
 * AttributeTypeAndValue
 */
public class RelativeDistinguishedName extends ASN1SetOf{
	public RelativeDistinguishedName(){
		super(new AttributeTypeAndValue());
	}

	public RelativeDistinguishedName(String key, String value)
		throws ASN1ParsingException{
		this();
		addItem(new AttributeTypeAndValue(key, value));
	}

	public String toString(){
		int length=size();
		StringBuffer ret=new StringBuffer(length*20);
		for (int i=0; i<length; i++){
			ret.append(((AttributeTypeAndValue)getItem(i)).toString())
				.append(" + ");
		}
		// Removes the trailing three-character separator, so two items A and B give "A + B", and
		// an empty set gives an empty string.
		if (ret.length()>0)
			ret.setLength(ret.length()-3);
		return ret.toString();
	}
}
