package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.io.InputStream;

/**
 * This filter stream transforms a native hex or unicode stream into
 * an ascii one: each pair of input bytes yields one output byte.
 */
final public class AsciiInputStream extends java.io.InputStream
{
	///////////////////////////////////////////////////////////////////
	//
	// PUBLIC INTERFACE
	//


	/**
	 * Wraps the given stream.
	 *
	 * @param      in     	the passed in InputStream
	 * @param      stream_type 	The type that this stream is (kUnicodeStream or kHexStream)
	 */
	public AsciiInputStream(InputStream in, int stream_type)
	{
		this.in = in;
		this.streamType = stream_type;
	}


	/////////////////////////////////////////////////////////////////
	//
	// Stream overrides
	//
	////////////////////////////////////////////////////////////////

	/** read() overridden to consume two input bytes and return either
	  * their decoded hex value or, for unicode streams, the second byte.
	  */
	public int read() throws IOException
	{
		// Two bytes are always taken per output byte, even for unicode streams where only the
		// second is returned.
		int c1 = in.read();
		int c2 = in.read();

		// A stream ending after an odd byte gives -1 and the lone byte is lost.
		if (c1 == -1 || c2 == -1)
		{
			return -1;
		}
		else
		{
			if (streamType == kHexStream)
			{
				// For hex, "4F" yields 4*16+15 = 79.
				int h1 = hexValue(c1);
				int h2 = hexValue(c2);
				return h1*16+h2;
			}
			else
				return c2;
		}
	}

	static private int hexValue(int h)
	{
		// Digits outside 0-9 and A-F map to their offset from '0' modulo 10 rather than failing.
		if (h >= 'A' && h <= 'F')
			return 10+h-'A';
		else if (h >= 'a' && h <= 'f')
			return 10+h-'a';
		else
			return (h-'0')%10;
	}

	/** Available overrode to return only the count of actual chars.
	  */
	public int available() throws IOException
	{
		int retval = in.available();
		// Hex input needs two bytes per output byte, so 7 available bytes report 3.
		if (streamType == kHexStream)
			return retval/2;
		else
			return retval;
	}

	static public final int kUnicodeStream = 0x01,
						kHexStream = 0x02;


	private InputStream in = null;
	private int streamType = 0;

}
