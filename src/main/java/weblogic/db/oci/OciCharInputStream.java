/*
 * Streams a LONG column by asking the cursor for successive pieces at growing byte offsets and
 * handing out bytes from the current piece until an empty piece signals the end.
 */
package weblogic.db.oci;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes of a LONG column of the current row, read piece by piece from the cursor.
 */
public final class OciCharInputStream extends InputStream
{
	private OciCursor cursor;
	private OciColumn column;
	private int longbufsize;
	private int offset = 0;
	private byte[] piece = null;
	private int pos = 0;
	private boolean eof = false;

	public OciCharInputStream(OciCursor cursor, OciColumn column, int longbufsize)
	{
		this.cursor = cursor;
		this.column = column;
		this.longbufsize = longbufsize;
	}

	private boolean fill() throws IOException
	{
		// Refills only when the current piece is used up; offsets start at 0 and grow by
		// longbufsize per fetch, so with longbufsize 4096 the fetches ask for 0, 4096, 8192.
		while (!eof && (piece == null || pos >= piece.length)) {
			piece = cursor.getLongByteValue(column, offset);
			// A null piece is an error, not the end; only an empty piece ends the stream.
			if (piece == null)
				throw new IOException("Problem with oflng");
			offset += longbufsize;
			pos = 0;
			if (piece.length == 0)
				eof = true;
		}
		return !eof;
	}

	public int read() throws IOException
	{
		if (!fill())
			return -1;
		return piece[pos++] & 0xff;
	}

	public int read(byte[] b, int off, int len) throws IOException
	{
		if (len == 0)
			return 0;
		if (!fill())
			return -1;
		int n = Math.min(len, piece.length - pos);
		System.arraycopy(piece, pos, b, off, n);
		pos += n;
		return n;
	}
}
