/*
 * Adapts an OCI character LOB to java.sql.Clob. getSubString and length call the OciLob in
 * val.valobj, while the four stream getters build OCI streams, readers and writers over the
 * cursor, passing jdkCodeset to the reading ones, and record each. close() releases the LOB,
 * closes every recorded object by its type, deregisters from the Connection and sets closed;
 * guarded calls then throw. Searching, truncate and the setters throw instead of doing work.
 */
package weblogic.jdbc.oci;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import weblogic.db.oci.OciCursor;
import weblogic.db.oci.OciLob;
import weblogic.db.oci.OciLobInputStream;
import weblogic.db.oci.OciLobReader;
import weblogic.db.oci.OciOutputStream;
import weblogic.db.oci.OciValue;
import weblogic.db.oci.OciWriter;
import weblogic.jdbc.JDBCTextTextFormatter;
import weblogic.jdbc.common.OracleClob;
import weblogic.jdbc.common.OracleLobCloser;

public final class Clob implements java.sql.Clob, OracleLobCloser, OracleClob
{
    private OciCursor ocicursor;
    private int column;
    /**
     * Codeset name handed to the ascii input stream and the reader.
     */
    private String jdkCodeset;
    private OciValue val;
    private boolean  closed;
    /**
     * Created lazily; every stream, reader or writer handed out is kept here for close().
     */
    private Vector streams=null;
    private Connection con = null;

    /**
     * closed keeps its default of false.
     */
    public Clob(OciCursor ocicursor, int column, String jdkCodeset, OciValue val,
		Connection con)
	throws SQLException
    {
	this.ocicursor  = ocicursor;
	this.column     = column;
	this.jdkCodeset = jdkCodeset;
	this.val        = val;
	this.con = con;
    }
    
    public InputStream getAsciiStream() throws SQLException {
	checkIfClosed();

	try {
	    // Each call builds a new stream over the same LOB value; streams are never shared between
	    // callers.
	    OciLobInputStream tmpStream = 
		new OciLobInputStream(this.ocicursor, 
				      2,
				      this.jdkCodeset,
				      this.val,
				      112);	

	    if (streams==null) streams = new Vector();

	    streams.addElement(tmpStream);

	return tmpStream;
    }
	catch (IOException e) {
	    throw new SQLException("Exception trying to create OciLobInputStream: " + e.toString());
	}
    }

    public Reader getCharacterStream() throws SQLException {
	checkIfClosed();

	try{
	    OciLobReader tmpReader = 
		new OciLobReader(this.ocicursor, 
				 1,
				 this.jdkCodeset,
				 this.val,
				 112);	    
		
	    if (streams==null) streams = new Vector();

	    streams.addElement(tmpReader); 

	    return tmpReader;
	}
	catch (IOException e) {
	    throw new SQLException("Exception trying to create OciLobReader: " + e.toString());
	}

    }


    public String getSubString(long pos, int len) 
	throws SQLException {
	checkIfClosed();

	return ((OciLob)this.val.valobj).getLobStringValue(pos, len);
    }


    public long length() throws SQLException {
	checkIfClosed();
	 return ((OciLob)this.val.valobj).getLobLength();
    }    


    public long position(java.sql.Clob searchstr, long start) 
	throws SQLException { 
	// The closed check runs first, so a closed Clob reports that instead of the not-implemented
	// error.
	checkIfClosed();

	throw new SQLException("position(Clob, long)  not implemented"); 

    }


    public  long position(String searchstr, long start) 
	throws SQLException {
	checkIfClosed();
	
	throw new SQLException("position(Clob, long)  not implemented");

   }
    
    public OutputStream getAsciiOutputStream() throws SQLException {
	checkIfClosed();

	try {
	    // No start position is passed here, unlike Blob.setBinaryStream.
	    OciOutputStream tmpStream = new OciOutputStream(this.ocicursor, this.val);	    
	    if (streams==null) streams = new Vector();

	    streams.addElement(tmpStream);

	    return tmpStream;
	}
	catch (IOException e) {
	    throw new SQLException("IOException while creating new OciOutputStream " + e.toString());
	}
    }

    public Writer getCharacterOutputStream() throws SQLException {
	checkIfClosed();

	try {
	    OciWriter tmpStream = new OciWriter(this.ocicursor, this.val);

	    if (streams==null) streams = new Vector();

	    streams.addElement(tmpStream);

	    return tmpStream;
	}
	catch (IOException e) {
	throw new SQLException("IOException while creating new OciWriter " + e.toString());
	}

    }

  
    protected OciLob getOciLob() {
	return (OciLob)this.val.valobj;
    }

    public void closeLob() {
	close();
    }

    public void close() {

	// Returns at once if already closed, so close and closeLob can both be called.
	if (closed) return;
	getOciLob().closeLob();	
	if(streams!=null) {
	Enumeration elements = streams.elements();
	while (elements.hasMoreElements()) {
		
		Object tmpStream = elements.nextElement();
		// Each tracked object goes to the first branch it fits: InputStream, Reader, OutputStream,
		// then Writer. Close failures are logged only when Connection.jdbcDebug is set, and the
		// loop does not stop.
		if(tmpStream instanceof InputStream) {
		    try {
			((InputStream)tmpStream).close();
		    } catch (Exception e) {
		    	if (Connection.jdbcDebug) DriverManager.println(new JDBCTextTextFormatter().ociClobOutputStreamCloseError(e.toString()));
		    }
		}
		else if (tmpStream instanceof Reader) {
		    try {
			((Reader)tmpStream).close();
		    } catch (Exception e) {
		    	if (Connection.jdbcDebug) DriverManager.println(new JDBCTextTextFormatter().ociClobReaderCloseError(e.toString()));
	    	    }	
		}
		else if(tmpStream instanceof OutputStream) {
		    try {
			((OutputStream)tmpStream).close();
		    } catch (Exception e) {
		    	if (Connection.jdbcDebug) DriverManager.println(new JDBCTextTextFormatter().ociClobOutStreamCloseError(e.toString()));
		    }
		}
		else if (tmpStream instanceof Writer) {
		    try {
			((Writer)tmpStream).close();
		    } catch (Exception e) {
		    	if (Connection.jdbcDebug) DriverManager.println(new JDBCTextTextFormatter().ociClobWriterCloseError(e.toString()));
		    }	
		}
		else {
		    if (Connection.jdbcDebug)  DriverManager.println(new JDBCTextTextFormatter().ociClobUnexpextedStreamTypeError());
		}
	    }
	streams.removeAllElements();
	}
	
	// Deregisters once the streams are closed; closed is set last.
	con.removeLob(this);
	closed = true;
    }

    private void checkIfClosed() throws SQLException {
	if (closed) 
	    throw new SQLException("No operations allowed on this Blob.  It has been closed. The Transaction that within which it was created has been  either COMMITED or ROLLEDBACK");
	
    }

     
/**
 * These JDBC 3.0 setters and truncate throw a plain SQLException, while free and the ranged
 * getCharacterStream throw SQLFeatureNotSupportedException.
 */
public java.io.Writer setCharacterStream(long pos) throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
	
}


public int setString(long pos, String str) throws SQLException {
throw new SQLException("This JDBC 3.0 method is not implemented");		
}


public int setString(long pos, String str, int offset, int len) throws SQLException {
throw new SQLException("This JDBC 3.0 method is not implemented");
}
 
public void truncate(long len) throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
}
	
public java.io.OutputStream setAsciiStream(long pos) throws  SQLException {
throw new SQLException("This JDBC 3.0 method is not implemented");
}	
	

    public void free() throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("free");
    }

    public java.io.Reader getCharacterStream(long arg0, long arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream");
    }
}
