/*
 * Collects written bytes into packets of packetSize bytes whose first 8 bytes form a header. Each
 * full packet is sent as soon as another byte arrives, and close sends the last one marked with
 * the final-packet bit. The stream may be missing at first, so send waits until
 * notify(OutputStream), reached through chain() on a finished stream, supplies it. Before each
 * packet the query timeout is passed to the connection when one was given.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.DriverManager;
import java.sql.SQLException;

import weblogic.jdbc.JDBCTextTextFormatter;

class TdsOutputStream extends OutputStream
{
    static final int kDefaultPacketSize = 512;//0x0200;

    static final int kHeaderSize = 8;

    static final short kFinalPacketFlag = 0x0001;

    TdsOutputStream(BaseHandler handler, short type,
                    String encoding, int packetSize, int usTimeout, TdsConnection tdsConn)
    {
        this.type = type;
        this.protocol = handler.getProtocol();
        this.encoding = encoding;
        this.packetSize = packetSize;
        // Room left after the header: the default size of 512 leaves 504.
        this.payloadSize = packetSize - kHeaderSize;
        this.buffer = new byte[packetSize];
        this.usTimeout = usTimeout;
	this.tdsConn = tdsConn;
    }

    TdsOutputStream(BaseHandler handler, short type,
                    String encoding, int packetSize, int window, int usTimeout, 
		    TdsConnection tdsConn)
    {      
	this(handler, type, encoding, packetSize, usTimeout, tdsConn);
        this.window = window;
    }

    public void setAutoFlush(boolean yes) {
        this.autoFlush = yes;
    }

    public synchronized void write(int ib) throws IOException
    {
        // A full buffer is sent as a non-final packet before this byte is stored; window starts at
        // 1 if it was still 0.
        if (buffered == packetSize)
        {
            if (window == 0)
            {
                window = 1;
            }
            send(false);
        }

        buffer[buffered++] = (byte)ib;
    }

    public synchronized void close() throws IOException
    {
        // Type 0x1001 already carries the final-packet bit, so it is listed here to make it still
        // send its last packet.
        if ((type & kFinalPacketFlag) == 0 || type == 0x1001)
        {
            send(true);

		    // The finished connection is handed to the next stream waiting for it.
		    if (chained!=null) chained.notify(stream);

	}

        stream.flush();

   }

    public void writeLsbInt( int ii ) throws IOException
        	{
		// Least significant byte first: 0x12345678 is written as 0x78, 0x56, 0x34, 0x12.
		for ( int jj = 0; jj < 4; jj++ )
	    		{
			    write( ii & 0xFF );
			    ii >>= 8;
	    		}
    	}

    public void writeString( String ss ) throws IOException
    {
	byte target[] = null;
	int len = ss.length();
		
	target = new byte[len * 2];

	for (int ii = 0; ii < len; ii++) 
		{
		char tmpchar = ss.charAt(ii);
		// Each char becomes two bytes, low byte first, so 'A' is written as 0x41, 0x00.
		target[ii * 2]  =(byte)(tmpchar & 0x00FF);
		target[ (ii * 2) + 1 ] =
                       (byte)((tmpchar >> 8) & 0x00FF);
		}
		
	write( target );
}

    byte stream_buffer[] = null;

    public void writeStream( InputStream iStream ) throws IOException
    {
	if ( stream_buffer == null )
	    {
	    stream_buffer = new byte[4096];
	    }
	int ii = 0;
	
	while( ii != -1 )
	    {
	    // Copies until read returns -1; the 4096-byte buffer is created once and then reused.
	    ii = iStream.read( stream_buffer );
	    if ( ii > 0 )
		{
		write( stream_buffer, 0, ii );
		}
	    }
    }

    private synchronized void send(boolean last) throws IOException
    {
        // Blocks until notify(OutputStream) supplies the stream; an interrupt is logged and the
        // wait resumes.
        while (stream == null)
        {
            try
            {
                wait();
            }
            catch (InterruptedException ex)
            {
                DriverManager.println(new JDBCTextTextFormatter().warningMsg2(ex.toString()));
            }
        }

	// pass the query timeout on to the connection
	if (tdsConn!=null)
	    {
	    try {
		// A failure here surfaces as an IOException carrying the SQLException text.
		tdsConn.setQueryTimeout(usTimeout);
	    }
	  catch (SQLException e) { 
	      throw new IOException(e.toString()); }
	}

        if (last)
        {
            type |= kFinalPacketFlag;
	}
	// Bytes 0-1 hold the type and bytes 2-3 the packet length including the header, most
	// significant byte first; 100 payload bytes make buffered 108, written as 0x00, 0x6C.
	buffer[0] = (byte)((short)(type >> 8) & 0x00FF);
	buffer[1] = (byte)(type & 0x00FF);
        buffer[2] = (byte)((short)(buffered >> 8) & 0x00FF);
        buffer[3] = (byte)(buffered & 0x00FF);

        // Under protocol 2, bytes 4-6 carry window most significant byte first; otherwise the four
        // trailing header bytes are zero.
        if (protocol == 2)
        {
            buffer[4] = (byte)((short)(window >> 16) & 0x00FF);
            buffer[5] = (byte)((short)(window >> 8) & 0x00FF);
            buffer[6] = (byte)(window & 0x00FF);
	buffer[7] = 0;
        }
        else
        {
		
		buffer[7] = buffer[6] = buffer[5] = buffer[4] = 0;
        }

        stream.write(buffer, 0, buffered);

        // The next packet reuses the buffer after its header; after the last packet the buffer is
        // dropped, which ends writing.
        buffered = kHeaderSize;
        if (last)
        {
            buffer = null;
        }
        // window counts the packets sent.
        window++;
    }

    synchronized void chain(TdsOutputStream chain)
    {
        if ((type & kFinalPacketFlag) != 0)
        {
            chain.notify(stream);
    }
        else
        {
            chained = chain;
        }
    }

    private synchronized void notify(OutputStream newstream)
    {
        stream = newstream;

        notify();
    }

    private int protocol = 0;
    private short type = 0;
    private byte[] buffer = null;
    private int buffered = kHeaderSize;
    private int packetSize;
    private int payloadSize;
    private int window = 0;
    protected OutputStream stream = null;
    private TdsOutputStream chained = null;
    private String encoding = null;
    private boolean autoFlush = true;
    private int usTimeout = 0;
    private TdsConnection tdsConn = null;

    private static boolean verbose = false;
}
