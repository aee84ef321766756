package weblogic.jdbc.mssqlserver4;

/**
* This filter input stream has its input buffered, which makes
* typically a huge difference when using unbuffered streams
* such as sockets.
*
*/
public class BufferedFilterInputStream extends java.io.InputStream {


	///////////////////////////////////////////////////////////////////
	//
	// PUBLIC INTERFACE
	//
	//

	/**
	* Default constructor allocates a 4Kb arrays of bytes
	*
	* @param	in
	*			the actual stream object for input
	*/
	public BufferedFilterInputStream(java.io.InputStream in)
	{
		this(in, 4096);
	}

	/**
	* Constructor allows selection of input buffer length.
	*
	* @param	in
	*			the actual stream object for input
	* @param 	buffersize
	*			size measuring the byte[] to allocate
	*/
	public BufferedFilterInputStream(java.io.InputStream in, int buffersize)
	{
		this.input = in;
		this.buffer = new byte[buffersize];
	}


	/////////////////////////////////////////////////////////////////
	//
	// Stream methods, overriden to skip read/write chunking
	//
	//
	////////////////////////////////////////////////////////////////

	/**
	* Fill the input buffer with at most buffer.length bytes
	*/
	protected void fill() throws java.io.IOException
	{
		// Insures that when filling, position and count are at the extremity
		// of the buffer (start and end respectively)

		if (position >= count)
		{
			// refill the buffer from the start to either end,
			// depending on the char count returned from inbound stream
			position = count = 0;

			// reads what is available, up to the buffer size,
			// and at least one byte

			int toRead = Math.max(Math.min(input.available(), buffer.length), 1);
			// At end of stream count becomes -1, and read then reports end of stream.
			count = input.read(buffer, position, toRead);
		}
	}


	/** Reads a single byte from the buffer, refilling it when empty
	*/
	public synchronized int read() throws java.io.IOException
	{
		if (position >= count)
		{
			fill();
			// An empty refill means end of stream.
			if (position >= count)
				return -1;
		}

		int c = buffer[position++]&0xff;

		return c;
	}

	public synchronized int read (byte b[], int off, int len) throws java.io.IOException
	{
		if (position >= count)
			fill();

		if (position < count)
		{
			// At most one buffer's worth is returned per call, so callers must loop.
			int bytesToRead = Math.min(len, count-position);
			System.arraycopy(buffer, position, b, off, bytesToRead);

			position += bytesToRead;
			return bytesToRead;
		}
		else
		{
			return -1;
		}
	}

	public synchronized long skip (long n) throws java.io.IOException
	{
		long bytesSkipped = 0;
		while (bytesSkipped < n)
		{
			if (position >= count)
				fill();

			if (count <= position)
				break;

			int toSkip = count-position;
			// The count is capped by n minus bytes already skipped, so a skip spanning
			// two refills stops at n.
			if (toSkip > n - bytesSkipped)
				toSkip = (int)(n - bytesSkipped);

			position += toSkip;
			bytesSkipped += toSkip;
		}

		return bytesSkipped;
	}

	public synchronized int available () throws java.io.IOException
	{
		// A refill happens only when the source has bytes ready, so this call never blocks.
		if (position >= count)
			if (input.available() > 0)
				fill();

		return count-position;
	}


	public void close() throws java.io.IOException
	{
		input.close();
	}


	///////////////////////////////////////////////////////////////////
	//
	// INTERNALS
	//
	//

	/**
	* The actual stream object for input
	*/
	protected java.io.InputStream input = null;


	/**
	* The input buffer
	*/
	protected byte buffer[] = null;

	/**
	* The buffer position
	*/
	protected int position = 0;

	/**
	* The buffer char count
	*/
	protected int count = 0;
}
