/*
 * Encodes and decodes pieces of ASN.1 data: base-128 groups, object identifiers, integers,
 * character, octet and bit strings, and time values, plus factories for ASN1Header objects.
 * Decoders take an ASN1Header that has already read the tag and length, and then consume that
 * item's body from the stream. Constructed strings are unwrapped by reading each child header from
 * the body bytes and joining the primitive children that carry the same tag. Encoders write
 * contents only, so a caller writes the matching header first, sized with the length helpers here.
 */
package weblogic.security.ASN1;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Vector;

import weblogic.math.Bignum;
import weblogic.security.Utils;

final public
class ASN1Utils
{
    /**
     * Object-identifier arcs in the same int[] form that inputASN1ObjectID returns, so they can be
     * compared against decoded identifiers with isPrefix.
     */
    public final static int[]
    rsaID = { 1, 2, 840, 113549 },
    pkcsID = { 1, 2, 840, 113549, 1, },
    attrTypeID = {2, 5, 4, };

public static void
outputBase128(int out, OutputStream stream)
throws IOException
{
    // once the first non-zero group is written, zero groups must follow too
    boolean started = false;
    // Walks five 7-bit groups from the most significant down. Every group but the last gets the
    // 0x80 continuation bit. Example: 300 writes 0x82 (group 2), then 0x2C (group 44).
    for (int i = 28; i >= 0; i -= 7)
    {
	int group = (out >> i) & 0x7f;
	// i == 0 forces one byte even for zero, so 0 encodes as a single 0x00.
	if (group != 0 || started || i == 0)
	{
	    stream.write(
		(i == 0)
		? group
		: (0x80 | group)
	    );
	    started = true;
	}
    }
}

public static int
inputBase128(InputStream in)
throws IOException
{
    int value = 0;
    for (;;)
    {
	int in7 = Utils.inputByte(in);
	// Shifts in seven bits per byte until a byte without 0x80 ends the value. Example: 0x82, 0x2C
	// gives 2, then (2<<7)|44 = 300.
	value = (value << 7) | (in7 & 0x7f);
	if ((in7 & 0x80) == 0)
	    return value;
    }
}

public static int
lengthBase128(int n)
{
    // Counts the bytes outputBase128 writes for a non-negative n. For example, 300 is at least
    // 0x80 but below 0x4000, so it takes 2 bytes.
    return (
	(n >= 0x10000000) ? 5
	: ((n >= 0x200000) ? 4
	: ((n >= 0x4000) ? 3
	: ((n >= 0x80) ? 2
	: 1)))
    );
}

public static int
lengthBase256(int n)
{
    return (
	(n >= 0x1000000) ? 4
	: ((n >= 0x010000) ? 3
	: ((n >= 0x000100) ? 2
	: 1))
    );
}

public static String
inputASN1String(ASN1Header header, InputStream in)
throws IOException
{
    // A primitive body is decoded directly, with the charset chosen by tag. A constructed body is
    // split into child items whose strings are appended in order.
    if (header.method == header.PRIMITIVE)
    {
	byte[] bytes = header.readBody(in);
	switch (header.tag)
	{
	    default:
		return new String(bytes, "ASCII");
	    case ASN1Header.T61STRING: /* T61String, which is really Latin-1 */
		return new String(bytes, "8859_1");
	    case ASN1Header.BMP_STRING: /* BMPString, which is UCS-2, big-endian */
		return new String(bytes, "UnicodeBigUnmarked");
	}
    }
    else
    {
	StringBuffer buf = new StringBuffer();
	ByteArrayInputStream bytes = new ByteArrayInputStream(header.readBody(in));
	while (bytes.available() > 0)
	{
	    ASN1Header head = new ASN1Header();
	    head.input(bytes);
	    // The recursive call reads the child's body from the same buffer, so the loop advances to
	    // the next child header.
	    if (head.tag == header.tag && head.method == header.PRIMITIVE)
		buf.append(inputASN1String(head, bytes));
	}
	return buf.toString();
    }
}

public static weblogic.math.Bignum
inputASN1Integer(ASN1Header header, InputStream in)
throws IOException
{
    // For the indefinite form, exactly bodyLength bytes are read straight from the stream instead
    // of going through readBody.
    byte[] body = (header.method == ASN1Header.CONSTRUCTED_INDEFINITE)
	? Utils.inputByteArray(new byte[header.bodyLength], in)
	: header.readBody(in);
    return new weblogic.math.Bignum(body);
}

public static void
outputASN1Integer(int n, OutputStream out)
throws IOException
{ outputASN1Integer(new weblogic.math.Bignum(n), out); }

public static void
outputASN1Integer(weblogic.math.Bignum n, OutputStream out)
throws IOException
{ out.write(n.toBytes()); }

public static int
lengthASN1Integer(weblogic.math.Bignum n)
{ return n.toBytes().length; }

public static byte[]
inputASN1OctetString(ASN1Header header, InputStream in)
throws IOException
{
    if (header.method == header.PRIMITIVE)
	return header.readBody(in);
    else
    {
	byte[] result = new byte[0];
	ByteArrayInputStream bytes = new ByteArrayInputStream(header.readBody(in));
	while (bytes.available() > 0)
	{
	    ASN1Header head = new ASN1Header();
	    head.input(bytes);
	    if (head.tag == header.tag && head.method == header.PRIMITIVE)
	    {
		byte[] data = head.readBody(bytes);
		// Each primitive segment is appended by copying into a new array one segment longer than
		// the result so far.
		byte[] temp = new byte[result.length + data.length];
		System.arraycopy(result, 0, temp, 0, result.length);
		System.arraycopy(data, 0, temp, result.length, data.length);
		result = temp;
	    }
	}
	return result;
    }
}

public static byte[]
inputASN1BitString(ASN1Header header, InputStream in)
throws IOException
{
    if (header.method == header.PRIMITIVE)
    {
	byte[] bytes = header.readBody(in);
	if (bytes.length == 0)
	    throw new IOException("BitString has no padding byte");
	// first byte is the number of padding bits at the end
	byte[] smallerBytes = new byte[bytes.length - 1];
	System.arraycopy(bytes, 1, smallerBytes, 0, smallerBytes.length);
	return smallerBytes;
    }
    else
    {
	byte[] result = new byte[0];
	ByteArrayInputStream bytes = new ByteArrayInputStream(header.readBody(in));
	while (bytes.available() > 0)
	{
	    ASN1Header head = new ASN1Header();
	    head.input(bytes);
	    if (head.tag == header.tag && head.method == header.PRIMITIVE)
	    {
		byte[] data = head.readBody(bytes);
		byte[] temp = new byte[result.length + data.length - 1];
		// first byte is a the number of padding bits at the end;
		// it's valid only in the last byte of the BitString,
		// i.e. in the last member of CONSTRUCTED BitString;
		// skip it in each member and join the remaining bytes
		System.arraycopy(result, 0, temp, 0, result.length);
		// Example: segments 00 AA BB and 04 CC join to AA BB CC.
		System.arraycopy(data, 1, temp, result.length, data.length - 1);
		result = temp;
	    }
	}
	return result;
    }
}

public static ASN1Header
nullHeader()
{ return new ASN1Header(ASN1Header.NULL, ASN1Header.UNIVERSAL, ASN1Header.PRIMITIVE, 0); }

public static ASN1Header
integerHeader(Bignum n)
{ return new ASN1Header(ASN1Header.INTEGER, ASN1Header.UNIVERSAL, ASN1Header.PRIMITIVE, lengthASN1Integer(n)); }

public static ASN1Header
integerHeader(int n)
{ return new ASN1Header(ASN1Header.INTEGER, ASN1Header.UNIVERSAL, ASN1Header.PRIMITIVE, lengthASN1Integer(new Bignum(n))); }

public static ASN1Header
objectIDHeader(int[] id)
{ return new ASN1Header(ASN1Header.OBJECT_IDENTIFIER, ASN1Header.UNIVERSAL, ASN1Header.PRIMITIVE, lengthASN1ObjectID(id)); }

/**
 * The length is the character count, which matches the byte count when each character is written
 * as one byte.
 */
public static ASN1Header
IA5StringHeader(String id)
{ return new ASN1Header(ASN1Header.IA5STRING, ASN1Header.UNIVERSAL, ASN1Header.PRIMITIVE, id.length()); }

public static ASN1Header
octetStringHeader(byte[] data)
{ return new ASN1Header(ASN1Header.OCTET_STRING, ASN1Header.UNIVERSAL, ASN1Header.PRIMITIVE, data.length); }

/**
 * length is the total encoded size of the children, headers included, and the caller must compute
 * it.
 */
public static ASN1Header
structHeader(int length)
{ return new ASN1Header(ASN1Header.SEQUENCE, ASN1Header.UNIVERSAL, ASN1Header.CONSTRUCTED_DEFINITE, length); }

public static ASN1Header
setHeader(int length)
{ return new ASN1Header(ASN1Header.SET, ASN1Header.UNIVERSAL, ASN1Header.CONSTRUCTED_DEFINITE, length); }

public static int[]
inputASN1ObjectID(ASN1Header header, InputStream in)
throws IOException
{
    byte[] bytes = header.readBody(in);
    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
    Vector v = new Vector();
    // The first content byte packs the first two arcs as 40*a+b. For example, 42 splits into 1 and
    // 2.
    int first = Utils.inputByte(stream);
    v.addElement(new Integer(first / 40));
    v.addElement(new Integer(first % 40));
    while (stream.available() > 0)
    {
	// Each later arc is a base-128 group sequence; 0x86 0x48 gives 6*128+72 = 840.
	int next = inputBase128(stream);
	v.addElement(new Integer(next));
    }
    int[] result = new int[v.size()];
    for (int i = 0; i < result.length; ++i)
	result[i] = ((Integer)v.elementAt(i)).intValue();
    return result;
}

public static void
outputASN1ObjectID(int[] n, OutputStream out)
throws IOException
{
    // Expects at least two arcs; out.write keeps only the low 8 bits of 40*n[0]+n[1].
    out.write(40 * n[0] + n[1]);
    for (int i = 2; i < n.length; ++i)
	outputBase128(n[i], out);
}

public static int
lengthASN1ObjectID(int[] id)
{
    // One byte for the first two arcs, plus each later arc's base-128 size. For example,
    // {1,2,840,113549} gives 1+2+3 = 6.
    int result = 1;
    for (int i = 2; i < id.length; ++i)
	result += lengthBase128(id[i]);
    return result;
}

public static Date
inputASN1Date(ASN1Header header, InputStream in)
throws IOException
{
    String s = inputASN1String(header, in);
    int year, month, day, hour, min, second, mDelta = 0;
    // Takes a four-digit year only when the string is longer than 13 characters and starts with
    // '2'. Otherwise the first two digits are the year.
    if (s.length() <= 13 || s.charAt(0) != '2')
    {
	// two-digit year: below 70 means 20xx
	year = parseDateInt(s, 0);
	// Year is kept as years since 1900, as Date.UTC expects. A two-digit 45 becomes 145, while 85
	// stays 85.
	if (year < 70)
	    year += 100;
    }
    else
    {
	year = new Integer(s.substring(0, 4)).intValue() - 1900;
	// Dropping the first two century digits lines month and the later fields up at the same
	// offsets as the two-digit form.
	s = s.substring(2);
    }
    month = parseDateInt(s, 2);
    day = parseDateInt(s, 4);
    hour = parseDateInt(s, 6);
    min = parseDateInt(s, 8);
    int offset = 10;
    // Seconds are optional, so offset 10 holds either two digits or the zone marker.
    if (s.charAt(offset) >= '0' && s.charAt(offset) <= '9')
    {
	second = parseDateInt(s, offset);
	offset += 2;
    }
    else
	second = 0;
    if (s.charAt(offset) != 'Z')
	mDelta = 60 * parseDateInt(s, offset+1) + parseDateInt(s, offset+3);
    // Date.UTC months are zero-based, hence month-1.
    return new Date(Date.UTC(year, month-1, day, hour, min, second) + mDelta * 60 * 1000);
}

static int
parseDateInt(String s, int offset)
{ return 10*(s.charAt(offset)-'0') + (s.charAt(offset+1)-'0'); }

public static boolean
isPrefix(int[] prefix, int[] id)
{
    // A longer prefix can never match. An empty prefix matches any id.
    if (prefix.length > id.length)
	return false;
    for (int i = 0; i < prefix.length; ++i)
	if (prefix[i] != id[i])
	    return false;
    return true;
}

}
