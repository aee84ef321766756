/*
 * Reads one column's long data from a cursor as a byte stream. With type 3, binary chunks are
 * fetched through cursor.getLongByteValue at an offset that grows by the long buffer size, and an
 * empty chunk marks the end. With types 1 and 2, characters are decoded by an InputStreamReader
 * over OciCharInputStream. Type 1 returns each char as two bytes, high byte then low, and type 2
 * returns only the low byte.
 */
package weblogic.db.oci;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class is a java.io.InputStream wrapper class that
 * can be used to read large textual and binary data off
 * a ResultSet Cursor.
 * When eofReached() is true, read() returns -1.
 *
 *
 */
public final class OciInputStream extends InputStream
{

	private OciCursor cursor = null;
	private OciColumn column = null;
	private int longbufsize = 0;
	int offset = 0;
	boolean hasmoredata = true;
	// 1: two bytes per character, 2: one byte per character, 3: binary
	int stream_type = 0;
	private byte[] bytes = null;
	int currpos = 0;
	private InputStreamReader ir = null;
	private char uchar = 0;
	private boolean uleft = false;
	private String jdk_codeset = null ;


	/**
	 * The reader is built only for the character types; it uses jdk_codeset when given and the
	 * platform default otherwise.
	 */
	public OciInputStream(OciCursor c, int colValIndex, int stream_type, String jdk_codeset) throws IOException
	{
		cursor = c;
		column = cursor.selectcols[colValIndex];
		this.stream_type = stream_type;
		this.jdk_codeset = jdk_codeset;
		longbufsize = cursor.getLongBufferSize();
		if ((this.stream_type == 1) || (this.stream_type == 2))
		{
			OciCharInputStream is =  new OciCharInputStream(cursor, column, longbufsize);
			if (jdk_codeset == null)
				ir = new InputStreamReader(is);
			else
				ir = new InputStreamReader(is, jdk_codeset);
		}
	}

	public int available() throws IOException
	{
		return 0;
	}

	public void close() throws IOException
	{
		cursor = null;
		column = null;
	}

	public int read() throws IOException
	{
		// Returns the low byte of the char whose high byte the previous call returned.
		if ((stream_type == 1) && (uleft))
		{
			uleft = false;
			return (uchar & 0xFF);
		}

		if ((stream_type == 3) && ((bytes == null) || (currpos == bytes.length)))
			fillBuff();
		if (eofReached()) {
			return -1;
		}
		if (stream_type == 3)
		{
			return (bytes[currpos++] & 0xFF);
		}

		int i = ir.read();
		if (i == -1) {
			hasmoredata = false;
			uleft = false;
			return -1;
		}

		uchar = (char) (i & 0xFFFF);

		if (stream_type == 1)
		{
			// high byte now, low byte on the next call
			uleft = true;
			return ((i >> 8) & 0xFF);
		}
		else
		{

			uleft = false;
			return (i & 0xFF);
		}
	}

	public boolean eofReached()
	{
		// For binary data, the end comes only when the buffer is used up and the last fetch came
		// back empty.
		if (stream_type == 3) {
			if ((bytes != null) && (currpos == bytes.length) && (!hasmoredata))
				return true;
			else
				return false;
		}
		if (!hasmoredata)
			return true;
		else
			return false;
	}

	private void fillBuff() throws IOException
	{
		if (!hasmoredata) {
			return;
		}
		byte[] temp = cursor.getLongByteValue(column, offset);

		// The offset grows by the full buffer size, whatever the length of the chunk returned.
		offset += longbufsize;

		if (temp == null)
			throw new IOException("Problem with oflng");

		currpos = 0;

		if (temp.length == 0)
			hasmoredata = false;

		bytes = temp;
	}

	protected void finalize()
	{
		try
		{
			close();
		}
		catch(IOException e)
		{
		}


	}
}
