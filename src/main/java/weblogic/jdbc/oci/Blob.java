/*
 * Exposes one LOB value fetched through a cursor column as a JDBC Blob, reading and writing
 * through the OciLob held in that value. Every stream it hands out is recorded so that close can
 * shut it later. Most reads and stream factories first reject use after close. close releases the
 * LOB, closes the recorded streams, deregisters this Blob from its Connection and then marks it
 * closed, so later calls fail.
 */
package weblogic.jdbc.oci;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import weblogic.db.oci.OciCursor;
import weblogic.db.oci.OciLob;
import weblogic.db.oci.OciLobInputStream;
import weblogic.db.oci.OciOutputStream;
import weblogic.db.oci.OciValue;
import weblogic.jdbc.JDBCTextTextFormatter;
import weblogic.jdbc.common.OracleBlob;
import weblogic.jdbc.common.OracleLobCloser;

public final class Blob implements java.sql.Blob, OracleLobCloser, OracleBlob
{
    private OciCursor ocicursor;
    private int column;
    private OciValue val;
    private boolean  closed;
    /**
     * Created on the first stream request; holds every input and output stream handed out so close
     * can shut any still open.
     */
    private Vector streams=null;
    private Connection con = null;

    public Blob(OciCursor ocicursor, int column, OciValue val, Connection con)
		throws SQLException
    {
	this.ocicursor  = ocicursor;
	this.column     = column;
	this.val        = val;
	this.closed     = false;
	this.con = con;
    }

    public InputStream getBinaryStream() throws SQLException {
	checkIfClosed();

	try {
	    OciLobInputStream tmpStream =
		new OciLobInputStream(this.ocicursor,
				      3,
				      null,
				      this.val,
				      113);	
	    // The list is created lazily, so a Blob that never opens a stream never allocates it.
	    if(streams==null) streams = new Vector();
	    streams.addElement(tmpStream);

	    return tmpStream; 
	}
	catch (IOException e) {
	    throw new SQLException("Exception trying to create OciLobInputStream: " + e.toString());
	}
    }
    
    public byte[] getBytes(long pos, int len) throws SQLException {
	checkIfClosed();

	byte[] tmp =  ((OciLob)this.val.valobj).getLobByteValue(pos,  len);

	// An empty read is reported as null rather than as a zero-length array.
	if(tmp.length==0) return null;

	return tmp;
    }
    
    public long length() throws SQLException {
	checkIfClosed();
        return ((OciLob)this.val.valobj).getLobLength();
    }    

    
    public long position(java.sql.Blob pattern, long start) throws SQLException {
	// Positions are 1-based, so the whole pattern Blob is read from 1 and its length is cast to
	// int before the byte search runs.
	return this.position(pattern.getBytes(1, (int)pattern.length()), start);
    }   
    
    public long position(byte[]  pattern, long start) throws SQLException {
	checkIfClosed();

	if(start<1 || pattern==null || pattern.length<1) throw new SQLException("position: Invalid input parameter");

	long totallen = (((OciLob)this.val.valobj).getLobLength());
	// Reads from start to the end of the LOB, so tmp[0] holds the byte at position start.
	byte[] tmp = ((OciLob)this.val.valobj).getLobByteValue(start, totallen);

	if(tmp.length==0) return -1;

	// Brute-force scan: for tmp = {5,7,9}, pattern {7,9} and start 3, the match at i = 1 returns 1
	// + 3 = 4, the 1-based position in the LOB.
	for (int i=0 ; i+pattern.length<=tmp.length ;i++){
	    int j=0;
	    for (j=0 ; j<pattern.length; j++)
		if (tmp[i+j] != pattern[j])   
		    break;			


	    if (j==pattern.length)    	
		return i+start;		
	}
			
	return -1;
    }


    public OutputStream getBinaryOutputStream() throws SQLException {
	// Output from this method begins at offset 0 of the LOB.
	return this.setBinaryStream((long)0);
    }
    
    public OutputStream setBinaryStream(long pos) throws SQLException {
	checkIfClosed();

	try {
	    OciOutputStream tmpStream = new OciOutputStream(this.ocicursor, this.val, (int)pos);
	    if(streams==null) streams = new Vector();
	    streams.addElement(tmpStream);

	    return tmpStream; }
	catch (IOException e) {
	    throw new SQLException("IOException while creating new OciOutputStream " + e.toString());
	}

    }

    protected OciLob getOciLob() {
	return (OciLob)this.val.valobj;
    }

    public void closeLob() {
	close();
    }

    public void close() {

	// Makes repeated calls, including those through closeLob, return without touching the LOB
	// again.
	if (closed) return;

	getOciLob().closeLob();
	if(streams!=null) {
	    Enumeration elements = streams.elements();
	    while (elements.hasMoreElements()) {
		
		Object tmpStream = elements.nextElement();
		// Each stream is closed on its own; a failure is only logged when jdbcDebug is set, so one
		// bad stream does not stop the rest from closing.
		if(tmpStream instanceof OutputStream) {
		    try {
			((OutputStream)tmpStream).close();
		    } catch (Exception e) {
		    	if (Connection.jdbcDebug) DriverManager.println(new JDBCTextTextFormatter().ociBlobOutputStreamCloseError(e.toString()));
	    	    }
		}
		else if (tmpStream instanceof InputStream) {
		    try {
			((InputStream)tmpStream).close();
		    } catch (Exception e) {
		    	if (Connection.jdbcDebug) DriverManager.println(new JDBCTextTextFormatter().ociBlobInputStreamCloseError(e.toString()));
		    }	
		}
		else {
		    if (Connection.jdbcDebug) DriverManager.println(new JDBCTextTextFormatter().ociBlobUnexpextedStreamTypeError());
		}
	    }
	    // Clears the list so the closed streams are no longer referenced.
	    streams.removeAllElements();
	}

	// Deregisters only after the streams are shut, and sets the flag last.
	con.removeLob(this);
	closed = true;
    }

    private void checkIfClosed() throws SQLException {
	if (closed)
	    throw new SQLException("No operations allowed on this Blob.  It has been closed. The Transaction that within which it was created has been  either COMMITED or ROLLEDBACK");

    }


    
	public void truncate(long len) throws java.sql.SQLException { 
		throw new java.sql.SQLException("truncate(long len) is not implemented");
	}

		
	public int setBytes(long pos, byte[] bytes) 
		throws SQLException { 

		return this.setBytes(pos,  bytes,  0, bytes.length);

	}


	public int setBytes(long pos, byte[] bytes, int offset, int len) 
		throws SQLException { 

		// Negative arguments and a null array are rejected before any write.
		if(pos<0 || bytes==null || offset<0 || len<0) throw new SQLException("setBytes: Invalid input parameter");

		else if(offset==0) {

			((OciLob)this.val.valobj).writeLobByteValue(bytes, ((OciLob)this.val.valobj).getLobLength(), len, pos, 0);
			// Reports len as written; the LOB's current length and pos are passed to the write
			// together with len.
			return len;
		}
		else {
		throw new SQLException("setBytes(long pos, byte[] bytes, int offset, int len) is not implemented with non-0 offset");
		
		}
	}

    public void free() throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("free");
    }

    public java.io.InputStream getBinaryStream(long arg0, long arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getBinaryStream");
    }
}
