package weblogic.jdbc.mssqlserver4;

/**
* This filter output stream buffers its output
*
*/
public class BufferedFilterOutputStream extends java.io.OutputStream {



	///////////////////////////////////////////////////////////////////
	//
	// PUBLIC INTERFACE
	//
	//

	/**
	* Default constructor allocates a 4Kb arrays of bytes
	*
	* @param	out
	*			the actual stream object for output
	*/
	public BufferedFilterOutputStream(java.io.OutputStream out)
	{
		this(out, 4096);
	}

	/** Constructor.
	* @param	out		OutputStream
	*
	* @param 	bufferSize	size measuring the byte to allocate
	*/
	public BufferedFilterOutputStream(java.io.OutputStream out, int bufferSize)
	{
		this.output = out;
		// The buffer size is capped at kMaxBufferSize.
		if (bufferSize > kMaxBufferSize)
			bufferSize = kMaxBufferSize;
		this.buffer = new byte[bufferSize];
	}


	/////////////////////////////////////////////////////////////////
	//
	// Stream methods, overriden to skip read/write chunking
	//
	//
	////////////////////////////////////////////////////////////////

	/** Overloaded write for single byte writing.
	*/
	public synchronized void write(int b) throws java.io.IOException
	{
		buffer[count++] = (byte)b;
		// A full buffer is written out at once, so count never reaches past its end.
		if (count == buffer.length)
			flush();
	}

	/** Total buffer writer; also used by the other writes.
	  */
	public synchronized void write(byte b[], int off, int inlen) throws java.io.IOException
	{
		int len = inlen;
		while (len > 0)
		{
			// Insures that the buffer is not totally overwriten:
			// if the input stream is larger than the buffer,
			// the buffer is filled "as much as it can" and written to
			// the device

			int canWrite = Math.min(buffer.length-count, len);
			System.arraycopy(b, off, buffer, count, canWrite);
			count += canWrite;
			off += canWrite;
			len -= canWrite;
			if (count == buffer.length)
				flush();
		}
	}


	/** Fast write
	  */
	public void write(byte[] b) throws java.io.IOException
	{
		write(b, 0, b.length);
	}


	public synchronized void flush() throws java.io.IOException
	{
		if (count > 0)
		{
			output.write(buffer, 0, count);
			// written counts only bytes passed to the underlying stream, not those still buffered.
			written += count;
			count = 0;
		}
		// The underlying stream is flushed even when nothing is buffered.
		output.flush();
	}


	/**
	* Flush the buffer (write it all the way out), close the underlying stream.
	*/
	public void close() throws java.io.IOException
	{
		flush();
		output.close();
	}



	///////////////////////////////////////////////////////////////////
	//
	// INTERNALS
	//
	//

	/**
	* The actual stream object for output
	*/
	protected java.io.OutputStream output = null;

	/**
	* The buffer in which data is written to until a flush
	*/
	protected byte buffer[] = null;

	/**
	* The character count currently in this buffer (also serves as the
	* insert location within this buffer).
	*/
	protected int count = 0;

	/**
	  * Total written over life-time
	  */
	public int written = 0;

	/**
	 * Max buffer limit
	 */
	public static final int kMaxBufferSize = 0x7fffff; /* 8388607 */
}
