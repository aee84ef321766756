/*
 * Reads a CLOB's characters a piece at a time through getLobStringValue, keeping the piece's LOB
 * start position and an index into it. Both read and doSkip go through fill, which loads the next
 * piece once the current one is used up. doMark records an absolute position, and doReset seeks
 * back to it by dropping the piece so that the next fill reloads from there.
 */
package weblogic.db.oci;

import java.io.IOException;
import java.sql.SQLException;

/**
 * The characters of a CLOB value, read in pieces of the long buffer size, with one mark.
 */
public final class OciClobCharStream
{
	private OciValue val;
	private int longbufsize;
	private long position = 1;	// LOB position of the first character of the piece
	private String piece = null;
	private int pos = 0;
	private boolean eof = false;
	private long mark = 1;

	public OciClobCharStream(OciCursor cursor, int longbufsize, OciValue val)
	{
		this.val = val;
		this.longbufsize = longbufsize;
	}

	private boolean fill() throws IOException
	{
		while (!eof && (piece == null || pos >= piece.length())) {
			// Moves past the used piece. With a long buffer size of 4, position 1 becomes 5. After
			// a seek the piece is null, so the seek position is read as it stands.
			if (piece != null)
				position += piece.length();
			try {
				piece = ((OciLob)val.valobj).getLobStringValue(position, longbufsize);
			}
			catch (SQLException e) {
				throw new IOException("Error in getLobStringValue " + e.toString());
			}
			pos = 0;
			// An empty or null piece marks the end. Setting piece to "" keeps the later length
			// checks from failing on null.
			if (piece == null || piece.length() == 0) {
				piece = "";
				eof = true;
			}
		}
		return !eof;
	}

	public int read() throws IOException
	{
		if (!fill())
			return -1;
		return piece.charAt(pos++);
	}

	private long current()
	{
		return position + pos;
	}

	private void seek(long p)
	{
		position = p;
		piece = null;
		pos = 0;
		eof = false;
	}

	public void doMark()
	{
		mark = current();
	}

	public void doReset()
	{
		seek(mark);
	}

	public long doSkip(long n) throws IOException
	{
		long skipped = 0;
		while (skipped < n && fill()) {
			// Takes no more than what is left of the piece, so a skip longer than the piece spans
			// several fills.
			int k = (int)Math.min(n - skipped, piece.length() - pos);
			pos += k;
			skipped += k;
		}
		return skipped;
	}
}
