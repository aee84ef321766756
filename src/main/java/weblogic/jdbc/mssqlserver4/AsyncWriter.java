package weblogic.jdbc.mssqlserver4;

/*
 * Writes strings or streams asynchronously to the TDS stream.
 */

class AsyncWriter extends Thread
{
	/** Constructor, stores the string to write and starts the writer thread
	  */
	protected AsyncWriter(TdsOutputStream out, String in)
	{
		this.out = out;
		this.in = in;
		start();
	}


	/** Constructor, stores the stream to write and starts the writer thread
	  */
	protected AsyncWriter(TdsOutputStream out, java.io.InputStream in)
	{
		this.out = out;
		this.ins = in;
		start();
	}


	/** Writes the input to the output stream
	  */
	public void run()
	{
		// With no output stream the thread ends at once and writes nothing.
		if (out == null)
			return;

		// The stream input wins when both inputs are set; I/O errors are dropped, so the writer's
		// caller gets no signal of failure.
		try
		{
			// cover both input stream or string cases...

			if (ins != null)
				out.writeStream(ins);
			else if (in != null)
				out.writeString(in);

			// close it now or suffer the consequences...

			out.close();
		}
		catch(java.io.IOException ioe)
		{
		}
	}


	/* Attributes of this class */
	private TdsOutputStream  out = null;
	private String in = null;
	private java.io.InputStream ins = null;
}
