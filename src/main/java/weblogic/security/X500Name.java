/*
 * Holds the attributes of an X.500 distinguished name and converts between them and a DER byte
 * encoding. input reads one outer header and its body, caches header plus body in contents, then
 * walks that body, pairing each object identifier with the string after it and passing both to
 * parseAttr, which stores the value in a field. output and length use contents, rebuilding it from
 * the fields through generateContents when it is null. Each setter clears contents so the next
 * output reflects the change. The common name is kept in the inherited name field.
 */
package weblogic.security;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import weblogic.security.ASN1.ASN1Header;
import weblogic.security.ASN1.ASN1Utils;

/**
 * This class implements the X.500 Distinguished Names used to represent
 * Entity's.
 */
public final class X500Name extends Entity implements Streamable, Serializable
{
	protected String countryName;
	protected String stateName;
	protected String localityName;
	protected String organizationName;
	protected String orgUnitName;
	protected String email;
	/**
	 * Cached DER encoding; null means it must be rebuilt from the fields. After input it holds the
	 * exact bytes read, so an unmodified name is written back byte for byte.
	 */
	protected byte[] contents;
	private static final long serialVersionUID = 3529370990173587794L;
	/**
	 * Loads a X500Name from an encoded stream.
	 * @param s the stream containing the DER encoding of the X.500 Name.
	 */
	public void input(InputStream s) 
		throws IOException 
	{
		ASN1Header head = new ASN1Header();
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// The outer header is written back into os so that contents holds the header as well as
		// the body.
		head.input(s); // throwaway sequence header
		
		// cache the contents of the X500 name for output later
		head.output(os);
		os.write(head.readBody(s));
		contents = os.toByteArray();
		
		ByteArrayInputStream in =
			new ByteArrayInputStream(contents);
		
		int attr[];
		while (in.available() > 0 ) {
			head.input(in);
			// skip headers until an object identifier is found
			if (head.tag != ASN1Header.OBJECT_IDENTIFIER) 
				continue;
			
			attr = ASN1Utils.inputASN1ObjectID(head, in);
			head.input(in);
			// Only these five string types are stored; an attribute whose value carries any other
			// tag is not passed to parseAttr.
			if (head.tag == ASN1Header.PRINTABLE_STRING ||
				head.tag == ASN1Header.IA5STRING ||
				head.tag == ASN1Header.BMP_STRING ||
				head.tag == ASN1Header.T61STRING ||
				head.tag == ASN1Header.UTF8_STRING)
				parseAttr(attr, ASN1Utils.inputASN1String(head, in));
		}
	}

	protected void parseAttr(int attr[], String value) 
	{
		// The arc right after the attrTypeID prefix picks the field, e.g. 3 goes to the common
		// name and 6 to the country; other arcs are ignored. Email needs pkcsID followed by 9 and
		// then 1. If an attribute type appears twice, the later value overwrites the earlier one.
		if (ASN1Utils.isPrefix(ASN1Utils.attrTypeID, attr)) {
			switch (attr[ASN1Utils.attrTypeID.length]) {
				case 3:
					name = value;
					break;
				case 6:
					countryName = value;
					break;
				case 7:
					localityName = value;
					break;
				case 8:
					stateName = value;
					break;
				case 10:
					organizationName = value;
					break;
				case 11:
					orgUnitName = value;
			}
		} else if (ASN1Utils.isPrefix(ASN1Utils.pkcsID, attr) &&
			attr[ASN1Utils.pkcsID.length] == 9 &&
			attr[ASN1Utils.pkcsID.length+1] == 1) 
			email = value;
	}
	
	/**
	 * Outputs the X.500 Name in DER encoded form.
	 * @param s The stream to output the encoded X.500 Name to.
	 */
	public void output(OutputStream s) 
		throws IOException 
	{
		if (contents == null) generateContents();
		s.write(contents);
   	}

	/**
	 * Attributes are written in a fixed order (country, state, locality, organization, unit,
	 * common name, then email), skipping null fields, and are wrapped in one struct header. If an
	 * IOException occurs, contents is left unchanged.
	 */
	void generateContents() {
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			ByteArrayOutputStream tmp = new ByteArrayOutputStream();
			writeX500Attr(countryName, 6, tmp);
			writeX500Attr(stateName, 8, tmp);
			writeX500Attr(localityName, 7, tmp);
			writeX500Attr(organizationName, 10, tmp);
			writeX500Attr(orgUnitName, 11, tmp);
			writeX500Attr(name, 3, tmp);
		
			writePKCS9Attr(email, 1, tmp);
			byte[] attrs = tmp.toByteArray();
			ASN1Utils.structHeader(attrs.length).output(os);
			os.write(attrs);
			contents = os.toByteArray();
		} catch (IOException ioe) {}
	}		

	void writeX500Attr(String str, int which, OutputStream out)
		throws IOException
	{
		if (str == null) return;
		// For example, with which = 6 the OID is attrTypeID plus a final 6, which parseAttr maps
		// back to countryName.
		int oid[] = new int[ASN1Utils.attrTypeID.length+1];
		System.arraycopy(ASN1Utils.attrTypeID, 0, oid, 0, oid.length-1);
		oid[oid.length-1] = which;
		writeAttr(str, oid, out);
	}

	void writePKCS9Attr(String str, int which, OutputStream out)
		throws IOException
	{
		if (str == null) return;
		// pkcsID followed by 9 and which; with which = 1 this is exactly the OID that parseAttr
		// reads as email.
		int oid[] = new int[ASN1Utils.pkcsID.length+2];
		System.arraycopy(ASN1Utils.pkcsID, 0, oid, 0, oid.length-2);
		oid[oid.length-2] = 9;
		oid[oid.length-1] = which;
		writeAttr(str, oid, out, true);
	}

	void writeAttr(String str, int oid[], OutputStream out) 
		throws IOException
	{
		writeAttr(str, oid, out, false);
	}
		
	void writeAttr(String str, int oid[], OutputStream out, boolean ia5) 
		throws IOException
	{
		if (str == null) return;
		ASN1Header head = ASN1Utils.objectIDHeader(oid);
		// Email uses an IA5 header, and every other attribute uses a PrintableString header whose
		// length is str.length(). Utils.outputString writes one byte per char, so that length
		// matches the bytes written.
		ASN1Header head2 = ia5 ? ASN1Utils.IA5StringHeader(str) : 
			new ASN1Header(ASN1Header.PRINTABLE_STRING, ASN1Header.UNIVERSAL, ASN1Header.PRIMITIVE, str.length());

		// Each attribute is nested as a set holding a sequence of OID and string. bodyLen adds the
		// OID and string encodings, head3 wraps them, and the set header is sized from head3's
		// total length.
		int bodyLen = head.totalLength() + head2.totalLength();
		ASN1Header head3 = ASN1Utils.structHeader(bodyLen);
		ASN1Utils.setHeader(head3.totalLength()).output(out);
		head3.output(out);
		head.output(out);
		ASN1Utils.outputASN1ObjectID(oid, out);
		head2.output(out);
		Utils.outputString(str, out);
	}
			
	/**
	 * Returns the total encoded size of the X.500 Name.
	 * @return the number of bytes in the encoding.
	 */
	public int length() 
	{
		if (contents == null) generateContents();
		return contents.length;
	}
	
	/**
	 * Converts the X.500 Name to a String capable of being displayed.
	 * @return a human readable representation of the X.500 Name.
	 */
	public String toString() {
		// Fields appear in the same order that generateContents writes them, each followed by a
		// space. A name with every field null gives an empty string.
		StringBuffer buf = new StringBuffer();
		if (countryName != null)
			buf.append(new StringBuffer().append("C=").append(countryName).append(
							   " ").toString());
		if (stateName != null)
			buf.append(new StringBuffer().append("SP=").append(stateName).append(
							   " ").toString());
		if (localityName != null)
			buf.append(new StringBuffer().append("L=").append(localityName).append(
							   " ").toString());
		if (organizationName != null)
			buf.append(new StringBuffer().append("O=").append(organizationName).append(
							   " ").toString());
		if (orgUnitName != null)
			buf.append(new StringBuffer().append("OU=").append(orgUnitName).append(
							   " ").toString());
		if (name != null)
			buf.append(new StringBuffer().append("CN=").append(name).append(
							   " ").toString());
		if (email != null)
			buf.append(new StringBuffer().append("Email=").append(email).append(
							   " ").toString());
		return buf.toString();
	}

	/**
	 * Forwards to equals(Object) so that both overloads give the same answer.
	 */
	public boolean equals(Entity e) {
		return equals((Object) e);
	}

	private static boolean equals(String s1, String s2) {
		return (s1 == null ? s2 == null : s1.equals(s2));
	}

	/**
	 * Only the seven attribute fields are compared, not contents, so two encodings with equal
	 * fields are equal. A non-X500Name argument returns false through the caught
	 * ClassCastException, and a null argument fails the n != null test.
	 */
	public boolean equals(Object o) {
		X500Name n = null;
		try {
			n = (X500Name) o;
		} catch (ClassCastException e) {
			return false;
		}
		return n != null && 
			equals(countryName,n.countryName) && 
			equals(stateName,n.stateName) && 
			equals(localityName,n.localityName) && 
		        equals(organizationName,n.organizationName) && 
			equals(orgUnitName,n.orgUnitName) && 
			equals(name,n.name) &&
			equals(email,n.email);
	}

	// accessors

	public String getCommonName() {
		return name;
	}

	public String getCountryName() {
		return countryName;
	}
	/**
	 * Clearing contents makes output and length regenerate the encoding; every setter below does
	 * the same.
	 */
	public void setCountryName(String name) {
		countryName = name;
		contents = null;
	}

	public String getStateName() {
		return stateName;
	}
	public void setStateName(String name) {
		stateName = name;
		contents = null;
	}

	public String getLocalityName() {
		return localityName;
	}
	public void setLocalityName(String name) {
		localityName = name;
		contents = null;
	}

	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String name) {
		organizationName = name;
		contents = null;
	}

	public String getOrgUnitName() {
		return orgUnitName;
	}
	public void setOrgUnitName(String name) {
		orgUnitName = name;
		contents = null;
	}

	public String getEmail() {
		return email;
	}
	public void setEmail(String name) {
		email = name;
		contents = null;
	}
}
