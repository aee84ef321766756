package weblogic.db.oci;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Writes into a LOB value: bytes into a BLOB, one character per byte into a CLOB. Data goes to
 * the LOB each time the buffer of the long buffer size fills, and at flush and close.
 */
public final class OciOutputStream extends OutputStream
{
	private OciValue val;
	private byte[] buf;
	private int count = 0;
	private long loboffset;
	private boolean closed = false;

	public OciOutputStream(OciCursor cursor, OciValue val) throws IOException
	{
		this(cursor, val, 1);
	}

	/**
	 * @param pos  the LOB position (from 1) of the first byte written; 0 counts as 1
	 */
	public OciOutputStream(OciCursor cursor, OciValue val, int pos) throws IOException
	{
		this.val = val;
		this.buf = new byte[Math.max(cursor.getLongBufferSize(), 1)];
		this.loboffset = Math.max(pos, 1);
	}

	public void write(int b) throws IOException
	{
		if (closed)
			throw new IOException("ERROR: OutputStream has been closed and cannot be used");
		buf[count++] = (byte)b;
		if (count == buf.length)
			flush();
	}

	public void write(byte[] b, int off, int len) throws IOException
	{
		for (int i = 0; i < len; i++)
			write(b[off + i]);
	}

	public void flush() throws IOException
	{
		if (closed)
			throw new IOException("ERROR: OutputStream has been closed and cannot be used");
		if (count == 0)
			return;
		OciLob lob = (OciLob)val.valobj;
		try {
			if (lob.typeval == 112) {
				char[] chars = new char[count];
				for (int i = 0; i < count; i++)
					chars[i] = (char)(buf[i] & 0xff);
				lob.writeLobCharValue(chars, 0, count, loboffset, 0);
			}
			else {
				byte[] data = new byte[count];
				System.arraycopy(buf, 0, data, 0, count);
				// same argument order as Blob.setBytes: the byte count goes in the third place
				lob.writeLobByteValue(data, count, count, loboffset, 0);
			}
		}
		catch (SQLException e) {
			throw new IOException("Error while writing the LOB: " + e.toString());
		}
		loboffset += count;
		count = 0;
	}

	public void close() throws IOException
	{
		if (closed)
			return;
		flush();
		closed = true;
	}
}
