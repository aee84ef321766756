/*
 * Streams a LOB value by fetching it in pieces of longbufsize bytes and handing out bytes from the
 * current piece; an empty piece marks the end.
 */
package weblogic.db.oci;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

/**
 * The bytes of a LOB value, read in pieces of the cursor's long buffer size.
 */
public final class OciBlobInputStream extends InputStream
{
	private OciValue val;
	private int longbufsize;
	/**
	 * LOB offsets here start at 1, and each fetch advances position by longbufsize even if the
	 * piece came back shorter.
	 */
	private long position = 1;
	private byte[] piece = null;
	private int pos = 0;
	private boolean eof = false;

	public OciBlobInputStream(OciCursor cursor, int longbufsize, OciValue val, int data_type)
	{
		this.val = val;
		this.longbufsize = longbufsize;
	}

	private boolean fill() throws IOException
	{
		// Loops until a non-empty piece is ready or the end is reached.
		while (!eof && (piece == null || pos >= piece.length)) {
			try {
				piece = ((OciLob)val.valobj).getLobByteValue(position, longbufsize);
			}
			catch (SQLException e) {
				// The SQL error becomes an IOException, as the InputStream methods require.
				throw new IOException("Error in getLobByteValue " + e.toString());
			}
			position += longbufsize;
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
