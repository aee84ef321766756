package weblogic.jdbc.mssqlserver4;

/**
 * This class retains variable length bit strings. Its purpose is to provide
 * an abstraction for setting and getting flexible-length bits.
 */

public final class BitsArray
{

	///////////////////////////////////////////////////////////////////
	//
	// LIFECYCLE
	//
	//
	///////////////////////////////////////////////////////////////////

	/**
	 * Default constructor, initializes everything to zilch.
	 */
	public BitsArray()
	{
		buffer = new byte[1024];
		for(int i = 0; i < buffer.length; i++)
			buffer[i] = 0;
	}

	/**
	 * This constructor is used to set a bit array with an incoming
	 * buffer, by reference.
	 */
	public BitsArray(byte[] bits)
	{
		// The array is shared, so writes change the caller's buffer.
		buffer = bits;
	}

	/**
	 * Build a bit array from a part of a buffer; the new array takes
	 * a copy here.
	 */
	public BitsArray(byte[] inBuffer, int offset, int size)
	{
		buffer = new byte[size];
		System.arraycopy(inBuffer, offset, buffer, 0, size);
	}

	///////////////////////////////////////////////////////////////////
	//
	// Bit management
	//
	//
	///////////////////////////////////////////////////////////////////

	/** Write (up to 32) bits at current position.
	  * @param        size
	  *               how many bits to write
	  * @param        v
	  *				value to write as array of bits
	  *
	  */
	public void write(int size, int v)
	{
		while(size-- > 0)
		{
			// After eight bits the shifted mask leaves the low byte and the next byte is started.
			if ((mask&0xff) == 0)
			{
				/* drain the 8 mask bits */

				position++;
				if (position >= buffer.length)
				{
					// The buffer grows by 2048 bytes, and new bytes are zero so that writing can
					// OR bits in.
					byte[] newBuffer = new byte[buffer.length+2048];
					System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);

					for (int i = buffer.length; i < newBuffer.length; i++)
						newBuffer[i] = 0;

					buffer = newBuffer;
				}

				mask = 1;
			}

			// Bits are stored lowest first; write(3, 5) sets bits 0 and 2 of the current byte.
			if ((v&1) != 0)
				buffer[position] |= mask;

			v >>= 1;
			mask <<= 1;
		}
	}


	/** Read (up to 32) bits at current position into a result integer.
	  * @param        size
	  *               count of how many bits to extract
	  * @return		the bits read, lowest bit first
	  */
	public int read(int size)
	{
		int m = 1; // mask for result writings
		int result = 0;

		while(size-- > 0)
		{
			if ((mask&0xff) == 0)
			{
				/* drain the 8 mask bits */
				position++;
				mask = 1;
			}

			// Reading past the end of the buffer throws ArrayIndexOutOfBoundsException.
			if ((buffer[position]&mask) != 0)
				result |= m;

			m <<= 1;
			mask <<= 1;
		}

		return result;
	}


	///////////////////////////////////////////////////////////////////
	//
	// Access methods
	//
	//
	///////////////////////////////////////////////////////////////////

	/** Get current position.
	  */
	public int getPosition()
	{
		// A partly used byte counts as whole: after 10 bits this returns 2.
		return position+(mask==1 ? 0 : 1);
	}


	/** Get byte buffer.
	  */
	public byte[] toByteArray()
	{
		// need trailing

		int iendbits = getPosition();
		byte[] dst = new byte[iendbits];

		System.arraycopy(buffer, 0, dst, 0, iendbits);

		return dst;
	}


	///////////////////////////////////////////////////////////////////
	//
	// INTERNALS
	//
	//
	///////////////////////////////////////////////////////////////////

	/**
	 * The buffer that's written to by this
	 */
	private byte[] buffer = null;
	private int position = 0;

	/**
	 * The current bit within buffer[position]
	 */
	private int mask = 1;

}
