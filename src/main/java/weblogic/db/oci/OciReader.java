package weblogic.db.oci;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The characters of a LONG column of the current row, decoded with the connection's codeset.
 */
public final class OciReader extends Reader
{
	private Reader reader;

	public OciReader(OciCursor cursor, int streamType, String jdk_codeset, int columnIndex, OciValue val)
		throws IOException
	{
		OciCharInputStream in = new OciCharInputStream(cursor, cursor.selectcols[columnIndex],
							       cursor.getLongBufferSize());
		reader = (jdk_codeset == null) ? new InputStreamReader(in) : new InputStreamReader(in, jdk_codeset);
	}

	public int read(char[] cbuf, int off, int len) throws IOException
	{
		return reader.read(cbuf, off, len);
	}

	public void close() throws IOException
	{
		reader.close();
	}
}
