/*
 * Encodes and decodes the identifier and length bytes that come before each BER/DER element, and
 * skips or collects the body that follows. input reads the tag bytes and then the length bytes, in
 * that order, because a 0x80 length byte rewrites method to indefinite; output writes them back in
 * the same order. length and totalLength count the bytes output would write, so callers can size
 * enclosing constructed elements. Indefinite bodies are walked one nested element at a time until
 * an end-of-contents header (class 0, tag 0, length 0), recursing into each element.
 */
package weblogic.security.ASN1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Streamable;
import weblogic.security.Utils;

/** For working with ASN1 tag-length headers.
 */
final public
class ASN1Header implements weblogic.security.Streamable
{
    public final static int UNIVERSAL        = 0;
    public final static int APPLICATION      = 1;
    public final static int CONTEXT_SPECIFIC = 2;
    public final static int PRIVATE          = 3;
    /**
     * One of the four class constants; it occupies the top two bits of the identifier byte and
     * indexes the class names in toString.
     */
    public        int tagClass;

    public static final int INTEGER          = 2;
    public static final int BIT_STRING       = 3;
    public static final int OCTET_STRING     = 4;
    public static final int NULL             = 5;
    public static final int OBJECT_IDENTIFIER = 6;
    public static final int UTF8_STRING      = 12;
    public static final int SEQUENCE         = 16;
    public static final int SET              = 17;
    public static final int PRINTABLE_STRING = 19;
    public static final int T61STRING        = 20;
    public static final int IA5STRING        = 22;
    public static final int UTCTIME          = 23;
    public static final int BMP_STRING       = 30;
    public int tag;

    public final static int PRIMITIVE = 0;
    public final static int CONSTRUCTED_DEFINITE = 1;
    public final static int CONSTRUCTED_INDEFINITE = 2;
    /**
     * One of PRIMITIVE, CONSTRUCTED_DEFINITE or CONSTRUCTED_INDEFINITE; any non-zero value sets
     * the constructed bit 0x20 on output.
     */
    public int method;
    /**
     * Body byte count; it is read as 0, and not written, when method is CONSTRUCTED_INDEFINITE.
     */
    public int bodyLength;


public ASN1Header()
{}

/**
 * Gives a constructed header of indefinite length, which is written as the single length byte
 * 0x80.
 */
public
ASN1Header(int tag, int tagClass)
{ this(tag, tagClass, CONSTRUCTED_INDEFINITE, 0); }

public
ASN1Header(int tag, int tagClass, int method, int length)
{
    this.tag = tag;
    this.tagClass = tagClass;
    this.method = method;
    this.bodyLength = length;
}

void
outputTag(OutputStream out)
throws IOException
{
    // Tags 0 to 30 fit in the low five bits; larger tags put 0x1f there and follow in base-128,
    // e.g. tag 200 gives 0x1f, then 0x81 0x48.
    int first = (tag < 0x1f) ? tag : 0x1f;
    first |= (tagClass << 6);
    if (method != 0)
	first |= 0x20;
    out.write(first);
    if (tag >= 0x1f)
	ASN1Utils.outputBase128(tag, out);
}

void
outputLength(OutputStream out)
throws IOException
{
    // Short form for lengths below 128; otherwise 0x80 ORed with a byte count, then the big-endian
    // bytes, e.g. 300 gives 0x82 0x01 0x2C.
    if (method == CONSTRUCTED_INDEFINITE)
	out.write(0x80);
    else if (
	bodyLength < 0x80
    )
	out.write(bodyLength);
    else
    {
	// The byte count uses the same thresholds as ASN1Utils.lengthBase256, so bodyLengthLength
	// matches what is written here.
	int length = 1;
	if (bodyLength >= 0x1000000)
	    length = 4;
	else if (bodyLength >= 0x010000)
	    length = 3;
	else if (bodyLength >= 0x000100)
	    length = 2;
	out.write(0x80 | length);
	while (length-- > 0)
	{
	    int shift = 8 * length;
	    int mask = 0xff << shift;
	    out.write((bodyLength & mask) >> shift);
	}
    }
}

public void
output(OutputStream out)
throws IOException
{
    outputTag(out);
    outputLength(out);
}

public void
input(InputStream in)
throws IOException
{
    inputTag(in);
    inputLength(in);
}

void
inputTag(InputStream in)
throws IOException
{
    int first = Utils.inputByte(in) & 0xff;
    tagClass = first >> 6;
    // Constructed is read as definite here; inputLength switches it to indefinite when the length
    // byte is 0x80.
    method = ((first & 0x20) == 0) ? PRIMITIVE : CONSTRUCTED_DEFINITE;
    tag = first & 0x1f;
    if (tag == 0x1f)
	tag = ASN1Utils.inputBase128(in);
}

void
inputLength(InputStream in)
throws IOException
{
    int first = Utils.inputByte(in) & 0xff;
    if (first < 0x80)
	bodyLength = first;
    else if (first == 0x80)
    {
	method = CONSTRUCTED_INDEFINITE;
	bodyLength = 0;
    }
    else
    {
	// Long form: the low seven bits say how many length bytes follow, and more than four would not
	// fit an int.
	int length = first & 0x7f;
	if (length > 4)
	    throw new IOException("Length is too big: takes " + length + " bytes");
	bodyLength = 0;
	for (int i = 0; i < length; ++i)
	    bodyLength = (bodyLength << 8) | (Utils.inputByte(in) & 0xff);
	// A four-byte length with its top bit set wraps negative and is rejected.
	if (bodyLength < 0)
	    throw new IOException("Length is too big: " + (bodyLength & 0xffffffffL));
    }
}

/**
 * Size of the header alone, as output writes it: a SEQUENCE with a 300-byte body takes 1 + 3 = 4
 * bytes, so totalLength gives 304.
 */
public int
length()
{ return tagLength() + bodyLengthLength(); }

int
tagLength()
{ return 1 + ((tag < 0x1f) ? 0 : ASN1Utils.lengthBase128(tag)); }

int
bodyLengthLength()
{ return 1 + ((bodyLength < 0x80) ? 0 : ASN1Utils.lengthBase256(bodyLength)); }

public int
totalLength()
{ return length() + bodyLength; }

public String
toString()
{
    String[] classes = {
	"universal", "application", "context-specific", "private"
    };
    String[] tags = {
	"",	                 "",
	"INTEGER",                 "BIT STRING",
	"OCTET STRING",            "NULL",
	"OBJECT IDENTIFIER",       "",
	"",                        "",
	"",                        "",
	"",                        "",
	"",                        "",
	"SEQUENCE",                "SET",
	"",                        "PrintableString",
	"T61String",               "",
	"IA5String",               "UTCTime",
	"",                        "",
	"",                        "",
	"",                        "",
	"BMP STRING"
    };
    String[] methods = {
	"primitive", "constructed", "constructed"
    };
    // Names are shown only for universal-class tags; other classes, and tags beyond the table,
    // print as numbers.
    return classes[tagClass] + " "
	+ (
	    (tagClass != 0 || tag >= tags.length)
	    ? Integer.toString(tag)
	    : tags[tag]
	)
	+ " " + methods[method]
	+ " length=" + (
	    (method == CONSTRUCTED_INDEFINITE)
	    ? "unknown"
	    : Integer.toString(bodyLength));
}

public void
skipBody(InputStream in)
throws IOException
{
    // Indefinite bodies are consumed one element at a time, recursing into each, until
    // end-of-contents; definite bodies are read and discarded byte by byte.
    if (method == CONSTRUCTED_INDEFINITE)
	for (;;)
	{
	    ASN1Header header = new ASN1Header();
	    header.input(in);
	    if (
		header.tagClass == 0
		&& header.tag == 0
		&& header.bodyLength == 0
	    )
		break;
	    header.skipBody(in);
	}
    else
	for (int i = 0; i < bodyLength; ++i)
	    Utils.inputByte(in);
}

public byte[]
readBody(InputStream in)
throws IOException
{
    if (method != CONSTRUCTED_INDEFINITE)
    {
	ByteArrayOutputStream body = new ByteArrayOutputStream();
	for (int i = 0; i < bodyLength; ++i)
	    body.write(Utils.inputByte(in));
	return body.toByteArray();
    }
    else
    {
	// Nested elements are re-encoded into the result, including the closing end-of-contents
	// header, so the returned bytes can be parsed again with ASN1Header.
	ByteArrayOutputStream bout = new ByteArrayOutputStream();
	for (;;)
	{
	    ASN1Header header = new ASN1Header();
	    header.input(in);
	    header.output(bout);
	    if (
		header.tagClass == 0
		&& header.tag == 0
		&& header.bodyLength == 0
	    )
		return bout.toByteArray();
	    bout.write(header.readBody(in));
	}
    }
}

}
